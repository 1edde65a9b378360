/*
 * Rebuilds NotificationParams from a Parcel and allocates typed arrays of them for the Android
 * Parcelable mechanism.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.push.common.messaging.NotificationParams;

public final class NotificationParamsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new NotificationParams(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array's elements start as null and are filled by the caller.
      return new NotificationParams[size];
   }
}
