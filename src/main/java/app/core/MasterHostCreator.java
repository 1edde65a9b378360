/*
 * Rebuilds MasterHost objects from a Parcel by reading one string, and allocates arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.push.core.masterhost.MasterHost;

public final class MasterHostCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "parcel");
        String str = source.readString();
        // A null string read from the parcel becomes an empty string, so the constructor never
        // receives null.
        if (str == null) {
            str = "";
        }
        return new MasterHost(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MasterHost[i];
    }
}
