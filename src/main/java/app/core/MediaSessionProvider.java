/*
 * Provider whose createMediaSession builds the session through MediaSessionHelper.createSession.
 * The base class receives the Context.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionProvider extends MediaSessionProviderBase {
    @Override
    public final MediaSession createMediaSession(Context context) {
        return MediaSessionHelper.createSession(context);
    }

    public MediaSessionProvider(Context context) {
        super(context);
    }
}
