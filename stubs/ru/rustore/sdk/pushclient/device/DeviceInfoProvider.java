// Stand-in for the push SDK's device info provider.
package ru.rustore.sdk.pushclient.device;

import android.content.Context;

public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
