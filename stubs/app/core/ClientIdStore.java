// Stand-in for the push SDK's client id store: the preferences file the client id is kept in.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClientIdStore {
    public final SharedPreferences preferences;

    public ClientIdStore(Context context) {
        this.preferences = context.getSharedPreferences("rustore_push_client_id", Context.MODE_PRIVATE);
    }
}
