// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn and a cache of the FileDownload icon (R8-merged).
package app.core;

public final class MiscUi {
    public static IconImage fileDownloadIcon;

    private MiscUi() {}

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
