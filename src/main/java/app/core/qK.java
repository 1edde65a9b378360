package app.core;

/** The layout chips of the More screen's theme page. */
public final class qK extends OptionsContent {
    public qK(int kind, Object owner, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState notice) {
        super(kind, owner, scope, notice);
    }
}
