// Stand-in for the media library's session factory: a platform session tagged with the app's package.
package app.core;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionHelper {
    private MediaSessionHelper() {
    }

    public static MediaSession createSession(Context context) {
        return new MediaSession(context, context.getPackageName());
    }
}
