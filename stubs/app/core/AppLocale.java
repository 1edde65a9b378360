// Stand-in for androidx.compose.ui.text.intl.Locale.
package app.core;

public final class AppLocale {
}
