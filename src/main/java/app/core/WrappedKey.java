package app.core;

public final class WrappedKey implements Key {
    public final ValueCallback producer;
    public final Key baseKey;

    public WrappedKey(Key key, ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.producer = valueCallback;
        // Wrappers never nest: baseKey always refers to the innermost key that is not a
        // WrappedKey.
        this.baseKey = key instanceof WrappedKey ? ((WrappedKey) key).baseKey : key;
    }
}
