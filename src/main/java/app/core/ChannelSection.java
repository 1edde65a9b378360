package app.core;

/** Transmit limit (4) and reply time (5) chips of the PTT settings. */
public final class ChannelSection extends OptionsContent {
    public ChannelSection(int kind, PttController controller, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState value) {
        super(kind, controller, scope, value);
    }
}
