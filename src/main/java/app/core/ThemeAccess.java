package app.core;

/** The current palette under the name some screens use; see ThemeProvider. */
public final class ThemeAccess extends ThemeProvider {
}
