// Stand-in for the shrunk Parcelable.Creator of Material's date picker (kind 14: the calendar month).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Calendar;
import java.util.TimeZone;

public final class ParcelableCreator implements Parcelable.Creator<CalendarMonth> {
    public ParcelableCreator(int kind) {
    }

    /** Reads the year, then the month, as CalendarMonth writes them. */
    @Override
    public CalendarMonth createFromParcel(Parcel parcel) {
        int year = parcel.readInt();
        int month = parcel.readInt();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new CalendarMonth(calendar);
    }

    @Override
    public CalendarMonth[] newArray(int size) {
        return new CalendarMonth[size];
    }
}
