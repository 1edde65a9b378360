/*
 * Bundles the PushClientHolder and the PushClientParamsDataSource so consumers get the client
 * instance and its parameters source together. Both are checked for null, and the message for a
 * null holder uses the field name pushClientDataSource.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.PushClientHolder;
import ru.rustore.sdk.pushclient.data.PushClientParamsDataSource;

import app.core.Intrinsics;

public final class PushClientProvider {
    public final PushClientHolder pushClientDataSource;
    public final PushClientParamsDataSource pushClientParamsDataSource;

    public PushClientProvider(PushClientHolder pushClientHolder, PushClientParamsDataSource pushClientParamsDataSource2) {
        Intrinsics.checkNotNullParameter(pushClientHolder, "pushClientDataSource");
        Intrinsics.checkNotNullParameter(pushClientParamsDataSource2, "pushClientParamsDataSource");
        this.pushClientDataSource = pushClientHolder;
        this.pushClientParamsDataSource = pushClientParamsDataSource2;
    }
}
