// Stand-in for androidx.compose.ui.MotionDurationScale.Key: a constant object, here also used as a remember key.
package app.core;

public final class ContextKeys {
    public static final ContextKeys INSTANCE = new ContextKeys();

    private ContextKeys() {}
}
