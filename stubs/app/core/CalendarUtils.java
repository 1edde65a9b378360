// Stand-in for Material's UtcDates (date picker): day copies pinned to UTC.
package app.core;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    /** The calendar's year, month and day as a new UTC calendar at midnight. */
    public static Calendar copy(Calendar raw) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(raw.get(Calendar.YEAR), raw.get(Calendar.MONTH), raw.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
