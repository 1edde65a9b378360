/*
 * Turns an AppLocaleList into platform Locale objects, in list order. One method wraps them in a
 * LocaleSpan; the other sets them on a text paint. Both build the Locale array the same way.
 */
package app.core;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public final Object toLocaleSpan(AppLocaleList localeList) {
        // Sizes the list from the locale list, with 10 as the fallback capacity.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeList, 10));
        Iterator it = localeList.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).platformLocale);
        }

        // toArray with a zero-length array returns a new array of the exact size; copyOf then
        // hands a second array to the LocaleList varargs constructor.
        Locale[] localeArray = (Locale[]) arrayList.toArray(new Locale[0]);
        return new LocaleSpan(
                new LocaleList(
                        (Locale[]) Arrays.copyOf(localeArray, localeArray.length)
                )
        );
    }

    public final void setLocales(AndroidTextPaint textPaint, AppLocaleList localeList) {
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeList, 10));
        Iterator it = localeList.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).platformLocale);
        }
        Locale[] localeArray = (Locale[]) arrayList.toArray(new Locale[0]);

        // The paint gets every locale, in the same order, as a single LocaleList.
        textPaint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArray, localeArray.length)));
    }
}
