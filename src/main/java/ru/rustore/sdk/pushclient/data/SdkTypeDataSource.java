/*
 * Holds the SDK type string given at construction. A null value is rejected.
 */
package ru.rustore.sdk.pushclient.data;

import app.core.Intrinsics;

public final class SdkTypeDataSource {
    public final String sdkType;

    public SdkTypeDataSource(String str) {
        Intrinsics.checkNotNullParameter(str, "sdkType");
        this.sdkType = str;
    }
}
