/*
 * Pairs the Application with the RuStorePushClient instance so both can be given to dependents as
 * one object. The constructor rejects a null for either.
 */
package ru.rustore.sdk.pushclient.data;

import android.app.Application;

import ru.rustore.sdk.pushclient.RuStorePushClient;

import app.core.Intrinsics;

public final class PushClientHolder {
    public final Application application;
    public final RuStorePushClient ruStorePushClient;

    public PushClientHolder(Application application2, RuStorePushClient ruStorePushClient2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        Intrinsics.checkNotNullParameter(ruStorePushClient2, "ruStorePushClient");
        this.application = application2;
        this.ruStorePushClient = ruStorePushClient2;
    }
}
