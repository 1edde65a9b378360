// Stand-in for VK push SDK's MasterHost: the package of the app that hosts pushes for this device.
package com.vk.push.core.masterhost;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.MasterHostCreator;

public final class MasterHost implements Parcelable {
    public static final Parcelable.Creator<MasterHost> CREATOR = new MasterHostCreator();

    public final String packageName;

    public MasterHost(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }

    @Override
    public String toString() {
        return "MasterHost(" + packageName + ")";
    }
}
