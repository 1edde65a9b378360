// Stand-in for the push SDK's connectivity checker.
package ru.rustore.sdk.pushclient.network;

import android.content.Context;

public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }
}
