// Stand-in for the media session provider base of the app's media helpers: makes a platform session for a context.
package app.core;

import android.content.Context;
import android.media.session.MediaSession;

public abstract class MediaSessionProviderBase {
    public final Context context;

    public MediaSessionProviderBase(Context context) {
        this.context = context;
    }

    public abstract MediaSession createMediaSession(Context context);
}
