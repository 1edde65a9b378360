// Stand-in for the push SDK's client id source: the app a client id is asked for.
package ru.rustore.sdk.pushclient.data;

import android.content.Context;

public final class ClientIdSource {
    public final Context context;

    public ClientIdSource(Context context) {
        this.context = context;
    }
}
