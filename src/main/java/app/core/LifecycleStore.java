package app.core;

public final class LifecycleStore extends ContextElement {
    /**
     * Shared key that identifies this element type in a context.
     */
    public static final ElementKey DEFAULT = new ElementKey();

    public LifecycleStore(ContextKey key) {
        super(key);
    }
}
