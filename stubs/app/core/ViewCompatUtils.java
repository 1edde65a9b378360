// Stand-in for androidx.transition.ViewUtils: the implementation for this platform level.
package app.core;

public final class ViewCompatUtils {
    public static final ViewCompatImpl impl = new ViewCompatImpl();

    private ViewCompatUtils() {
    }
}
