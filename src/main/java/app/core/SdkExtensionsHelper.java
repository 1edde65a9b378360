/*
 * Singleton that forwards to Android's SdkExtensions.getExtensionVersion, which is available only
 * from API level 30.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {
    public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

    public final int getExtensionVersion(int id) {
        return SdkExtensions.getExtensionVersion(id);
    }
}
