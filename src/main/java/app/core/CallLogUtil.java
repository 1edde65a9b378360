package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.HotspotConfig;
import ru.galsaza.dmr.R;

/** Functions the callers reach under this one name: the hotspot screens' option picker, frequency check and start, and the shared flows' no-value marker. */
public final class CallLogUtil {
    private CallLogUtil() {
    }

    /** Marks that a shared flow has no value (kotlinx's NO_VALUE symbol). */
    public static final Object UNSET = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    /** One choice row per option, the one whose key is selectedKey marked; a choice hands its key to onSelect. */
    public static void picker(List options, String selectedKey, ValueCallback onSelect, Composer composer, int changed) {
        for (int i = 0; i < options.size(); i++) {
            OptionItem option = (OptionItem) options.get(i);
            composer.startReplaceGroup(i);
            ValueProvider choose = () -> {
                onSelect.invoke(option.key);
                return Unit.INSTANCE;
            };
            ComposeComponents.checkableItem(option.label, option.key.equals(selectedKey), choose, false, null, 0.0f, null, null,
                    composer, 0, 248);
            composer.endReplaceGroup();
        }
    }

    /** Stores the hotspot settings and starts the hotspot with them. */
    public static void connectHotspot(CoroutineScope scope, PttController controller, HotspotConfig config) {
        CollectionUtils2.applyHotspotConfig(scope, controller, config);
        controller.start(config);
    }

    /**
     * The text shown in the error colour under the frequency field, or null while the frequency lies
     * in a band the modem tunes (136-174 MHz or 400-480 MHz).
     */
    public static Integer freqErrorRes(int freqHz) {
        boolean vhf = freqHz >= 136_000_000 && freqHz <= 174_000_000;
        boolean uhf = freqHz >= 400_000_000 && freqHz <= 480_000_000;
        return vhf || uhf ? null : Integer.valueOf(R.string.hs_freq_out_of_band);
    }
}
