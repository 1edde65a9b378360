/*
 * Parcelable creator for SendTestPushResult. It reads a string, upper-cases it with Locale.ROOT so
 * case mapping does not depend on the device locale, and looks up the enum constant of that name,
 * e.g. "success" gives SUCCESS. A null string yields SUCCESS, and so does a name with no matching
 * constant, which makes valueOf throw IllegalArgumentException. newArray allocates a typed array
 * of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.push.core.test.SendTestPushResult;

import java.util.Locale;

public final class SendTestPushResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        Enum result = SendTestPushResult.SUCCESS;
        try {
            Enum parsed;
            if (string != null) {
                String s = string.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                parsed = Enum.valueOf(SendTestPushResult.class, s);
            } else {
                parsed = result;
            }
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n        if (this != nu\u2026faultEnum\n        }\n    }");
            result = parsed;
        } catch (IllegalArgumentException e) {
        }
        return (SendTestPushResult) result;
    }

    public final Object[] newArray(int size) {
        return new SendTestPushResult[size];
    }
}
