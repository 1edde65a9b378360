package app.core;

public abstract class DefaultConstants {
    public static final long defaultValue;

    static {
        // DEFAULT_INDEX is a compile-time constant, so reading it does not initialise
        // DefaultConstants2; reading DEFAULT_PACKED does, before defaultValue is copied.
        int i = DefaultConstants2.DEFAULT_INDEX;
        defaultValue = DefaultConstants2.DEFAULT_PACKED;
    }
}
