// Stand-in for androidx.compose.ui.text.intl.LocaleList.
package app.core;

public final class AppLocaleList {
}
