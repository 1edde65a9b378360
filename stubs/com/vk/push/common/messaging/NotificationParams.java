// Stand-in for VK push SDK's NotificationParams: notification settings a host passes in a parcel.
package com.vk.push.common.messaging;

import android.os.Bundle;
import android.os.Parcel;

public final class NotificationParams {
    public final Bundle values;

    public NotificationParams(Parcel parcel) {
        this.values = parcel.readBundle(NotificationParams.class.getClassLoader());
    }
}
