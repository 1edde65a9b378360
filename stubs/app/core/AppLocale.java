// Stand-in for androidx.compose.ui.text.intl.Locale.
package app.core;

import java.util.Locale;

public final class AppLocale {
    /** The platform locale this one wraps. */
    public final Locale platformLocale;

    public AppLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
