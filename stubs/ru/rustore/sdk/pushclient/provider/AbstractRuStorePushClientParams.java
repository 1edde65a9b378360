// Stand-in for the RuStore push SDK's AbstractRuStorePushClientParams: params an app class gives the client, read with its context.
package ru.rustore.sdk.pushclient.provider;

import android.content.Context;

public abstract class AbstractRuStorePushClientParams {
    public final Context context;

    protected AbstractRuStorePushClientParams(Context context) {
        this.context = context;
    }
}
