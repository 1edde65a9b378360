// Stand-in for the reply consumers of androidx.core.provider.FontRequestWorker: kind 0 answers one reply, kind 1 answers every reply waiting on a key.
package app.core;

import androidx.core.util.Consumer;
import java.util.ArrayList;

public final class FontRequestCallback implements Consumer<TypefaceResult> {
    public final int kind;
    public final Object target;

    public FontRequestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(TypefaceResult result) {
        if (kind == 0) {
            ((FontReplyHandler) target).onTypefaceResult(result == null ? new TypefaceResult(-3) : result);
            return;
        }
        ArrayList<Consumer<TypefaceResult>> replies;
        synchronized (FontRequestWorker.lock) {
            replies = FontRequestWorker.pendingReplies.remove((String) target);
        }
        if (replies != null) {
            for (Consumer<TypefaceResult> reply : replies) {
                reply.accept(result);
            }
        }
    }
}
