// Stand-in for androidx.compose.ui.platform.AndroidContentCaptureManager's handling of view translation responses.
package app.core;

import android.util.LongSparseArray;

public final class FetchRepository0 {
    private FetchRepository0() {
    }

    /**
     * Applies translated texts to the virtual views of a compose view. The stand-in reports no
     * virtual views to translation, so there is no node a response could refer to.
     */
    public static void handleResponses(ViewDelegate view, LongSparseArray responses) {
    }
}
