/*
 * Broadcast receiver that turns push-to-talk intents from several device and app sources into
 * press and release events, and turns one accessibility key action into step events. onReceive
 * matches the action string and reads any key extras. It then reports either a Boolean pressed
 * state with a source label to onPttEvent, or a +1/-1 value to onDial. Unrecognized actions and
 * key states produce no callback.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PttKeyReceiver extends BroadcastReceiver {
    public static final PttReceiverCompanion Companion = new PttReceiverCompanion();
    /**
     * The ten action strings onReceive recognizes, exposed publicly; each has a matching case in
     * the switch below.
     */
    public static final List pttActions = ArrayUtils.asList(new String[]{"android.intent.action.PTT.down", "android.intent.action.PTT.up", "android.intent.action.PTT_DOWN", "android.intent.action.PTT_UP", "com.zello.ptt.down", "com.zello.ptt.up", "com.ptt1.action.PTT.down", "com.ptt1.action.PTT.up", "com.mcx.intent.action.CRITICAL_COMMUNICATION_CONTROL_KEY", "com.meigsmart.meigkeyaccessibility.onkeyevent"});
    /**
     * Receives true for pressed and false for released, plus a label derived from the action.
     */
    public final Function2<Boolean, String, Unit> onPttEvent;
    /**
     * Receives +1 or -1 when the accessibility key action reports keycode 292 or 293.
     */
    public final Function1<Integer, Unit> onDial;

    public PttKeyReceiver(Function2<Boolean, String, Unit> pttListener, Function1<Integer, Unit> stepListener) {
        this.onPttEvent = pttListener;
        this.onDial = stepListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Intents without an action carry nothing to match, so they are dropped silently.
        if (action == null) {
            return;
        }
        // For this action, keycodes 292 and 293 become dial steps and end processing. Any other
        // keycode falls through to the switch, where keycode 142 is checked as a push-to-talk key.
        if (action.equals("com.meigsmart.meigkeyaccessibility.onkeyevent")) {
            int intExtra = intent.getIntExtra("keycode", -1);
            Function1<Integer, Unit> stepListener = this.onDial;
            if (intExtra == 292) {
                stepListener.invoke(1);
                return;
            } else if (intExtra == 293) {
                stepListener.invoke(-1);
                return;
            }
        }
        // TRUE = PTT pressed, FALSE = PTT released
        Boolean bool = null;
        // Switching on hashCode narrows the candidates, and each case confirms with equals because
        // distinct strings can share a hash; a hash match with a different string leaves bool
        // null.
        switch (action.hashCode()) {
            case -1896103184:
                if (action.equals("com.zello.ptt.up")) {
                    bool = Boolean.FALSE;
                }
                break;
            case -1703131439:
                if (action.equals("com.ptt1.action.PTT.up")) {
                    bool = Boolean.FALSE;
                }
                break;
            case -1373847877:
                if (action.equals("com.meigsmart.meigkeyaccessibility.onkeyevent")) {
                    // Only keycode 142 counts here. Its action extra 0 means pressed and 1 means
                    // released; a missing extra (-1) or any other value yields no event.
                    if (intent.getIntExtra("keycode", -1) == 142) {
                        int intExtra2 = intent.getIntExtra("action", -1);
                        if (intExtra2 == 0) {
                            bool = Boolean.TRUE;
                        } else if (intExtra2 == 1) {
                            bool = Boolean.FALSE;
                        }
                    }
                }
                break;
            case -1089529929:
                if (action.equals("com.zello.ptt.down")) {
                    bool = Boolean.TRUE;
                }
                break;
            case -818946875:
                if (action.equals("android.intent.action.PTT.down")) {
                    bool = Boolean.TRUE;
                }
                break;
            case -774679434:
                if (action.equals("android.intent.action.PTT_DOWN")) {
                    bool = Boolean.TRUE;
                }
                break;
            case -327276712:
                if (action.equals("com.ptt1.action.PTT.down")) {
                    bool = Boolean.TRUE;
                }
                break;
            case 567286675:
                if (action.equals("com.mcx.intent.action.CRITICAL_COMMUNICATION_CONTROL_KEY")) {
                    // API 33 and up use the typed getParcelableExtra overload; older releases only
                    // have the untyped one, so its result is cast.
                    KeyEvent event = Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra("android.intent.extra.KEY_EVENT", KeyEvent.class) : (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    if (event != null) {
                        // Auto-repeat events while the key is held are discarded, so only the
                        // first down and the up are reported.
                        KeyEvent keyEvent = event.getRepeatCount() != 0 ? null : event;
                        if (keyEvent != null) {
                            int action2 = keyEvent.getAction();
                            // KeyEvent.ACTION_DOWN is 0 and ACTION_UP is 1; any other action
                            // leaves bool null.
                            if (action2 == 0) {
                                bool = Boolean.TRUE;
                            } else if (action2 == 1) {
                                bool = Boolean.FALSE;
                            }
                        }
                    }
                }
                break;
            case 1996911486:
                if (action.equals("android.intent.action.PTT.up")) {
                    bool = Boolean.FALSE;
                }
                break;
            case 1996957551:
                if (action.equals("android.intent.action.PTT_UP")) {
                    bool = Boolean.FALSE;
                }
                break;
        }
        if (bool != null) {
            // The source label comes from extractSuffix applied to the action, falling back to the
            // whole action string when that result is blank.
            String strX = StringUtil.extractSuffix(action, action);
            if (StringUtil.isBlank(strX)) {
                strX = action;
            }
            this.onPttEvent.invoke(bool, strX);
        }
    }
}
