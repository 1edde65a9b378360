package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;

/**
 * A single month of a calendar.
 */
public final class CalendarMonth implements Comparable, Parcelable {

    public final Calendar calendar;

    /**
     * The month of this {@link CalendarMonth}. A value in the interval [0, 11].
     */
    public final int month;

    /**
     * The year of this {@link CalendarMonth}.
     */
    public final int year;

    /**
     * The number of days in a week.
     */
    public final int daysInWeek;

    /**
     * Sets the day of month to 1 on the caller's calendar before copying, so the caller's instance
     * is changed as well.
     */
    public CalendarMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        this.calendar = CalendarUtils.copy(calendar);
        month = this.calendar.get(Calendar.MONTH);
        year = this.calendar.get(Calendar.YEAR);
        daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // Called only for the side effect of making the calendar compute its fields now.
        this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.calendar.getTimeInMillis();
    }

    /**
     * Returns an int from [0, {@link #daysInWeek}) describing this {@link CalendarMonth}'s
     * position in relation to the first day of the week.
     */
    public final int getFirstDayOffset() {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int firstDayOffset = dayOfWeek - calendar.getFirstDayOfWeek();

        // Wraps a negative difference into range. For example, Sunday (1) with a Monday (2) first
        // day gives -1, and -1 + 7 = 6.
        return firstDayOffset < 0 ? firstDayOffset + daysInWeek : firstDayOffset;
    }

    /**
     * Compares full calendar instants, while equals looks only at month and year. The two agree
     * because every instance is pinned to day 1.
     */
    @Override
    public final int compareTo(Object o) {
        CalendarMonth other = (CalendarMonth) o;
        return calendar.compareTo(other.calendar);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarMonth)) {
            return false;
        }

        CalendarMonth calMonth = (CalendarMonth) o;

        return month == calMonth.month && year == calMonth.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {month, year});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes year before month; the reading side must read them back in that order.
        parcel.writeInt(year);
        parcel.writeInt(month);
    }

    public static final Creator<CalendarMonth> CREATOR = new ParcelableCreator(14);
}
