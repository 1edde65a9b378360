package app.core;

public abstract class DefaultConstants {
    public static final long defaultValue;

    static {
        // Reading DEFAULT_INDEX first forces DefaultConstants2 to initialise before defaultValue is
        // copied.
        int i = DefaultConstants2.DEFAULT_INDEX;
        defaultValue = DefaultConstants2.DEFAULT_PACKED;
    }
}
