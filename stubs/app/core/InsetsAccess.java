// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current under the name some callers use.
package app.core;

public final class InsetsAccess {
    private InsetsAccess() {}

    public static InsetsHolder current(Composer composer) {
        return androidx.compose.foundation.layout.WindowInsetsHolder.current(composer);
    }
}
