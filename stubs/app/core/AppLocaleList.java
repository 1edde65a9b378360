// Stand-in for androidx.compose.ui.text.intl.LocaleList.
package app.core;

import java.util.Iterator;
import java.util.List;

public final class AppLocaleList implements Iterable<AppLocale> {
    /** The locales in order of preference. */
    public final List<AppLocale> localeList;

    public AppLocaleList(List<AppLocale> localeList) {
        this.localeList = localeList;
    }

    @Override
    public Iterator<AppLocale> iterator() {
        return localeList.iterator();
    }
}
