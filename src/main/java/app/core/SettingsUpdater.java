/*
 * Collects settings flows and applies each emitted value to the shared controller; kind chooses
 * the setting an instance handles. Most kinds copy a boolean or key code into a controller field.
 * Kind 0, when true, cancels both radios and shuts the controller down if it is busy. Kind 10
 * acquires the wake lock or puts it on a timeout. Kind 11 runs a VocoderToggleJob on the main
 * dispatcher. Kind 12 sets the selected server, and kind 13 refreshes app widgets. The casts
 * assume each flow emits the type its kind expects.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import java.util.List;

import ru.galsaza.dmr.StackDmrApp;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.quick.DmrWidget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Result.Failure;
import kotlinx.coroutines.Dispatchers;

public final class SettingsUpdater implements FlowCollector {
    public final int kind;
    public final PttController owner;

    public SettingsUpdater(PttController viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every case returns Unit except kind 11, which may return the suspended marker so the
        // collector waits for the main-thread job.
        switch (kind) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    PttController controller = this.owner;
                    controller.primaryRadio.cancel();
                    controller.secondaryRadio.cancel();
                    // Shutdown runs only when the busy flag is set; both radios are cancelled
                    // either way.
                    if (((Boolean) controller.busy.getValue()).booleanValue()) {
                        controller.shutdown();
                    }
                }
                return Unit.INSTANCE;
            case 1:

                this.owner.volumeKeysEnabled = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 2:

                this.owner.holdToTalk = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 3:

                this.owner.channelUpKey = ((Number) value).intValue();

                return Unit.INSTANCE;
            case 4:

                this.owner.channelDownKey = ((Number) value).intValue();

                return Unit.INSTANCE;
            case 5:

                this.owner.selectKey = ((Number) value).intValue();

                return Unit.INSTANCE;
            case 6:

                this.owner.muteKey = ((Number) value).intValue();

                return Unit.INSTANCE;
            case 7:
                this.owner.initialized = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 8:
                this.owner.hapticEnabled = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 9:
                this.owner.wakeLockEnabled = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 10:
                if (((Boolean) value).booleanValue()) {
                    this.owner.getWakeLock().acquire();
                } else {
                    PttController controller = this.owner;
                    // When the setting is off, a held lock is not released at once. It is
                    // re-acquired with the controller's timeout, so it lapses after that delay,
                    // and an unheld lock is left alone.
                    if (controller.getWakeLock().isHeld()) {
                        controller.getWakeLock().acquire(controller.wakeLockTimeoutMs);
                    }
                }
                return Unit.INSTANCE;
            case 11:

                CoroutineDispatcher filtered = Dispatchers.getMain();
                Object t = UiHelpers.withContext(UiDispatchers.main, new VocoderToggleJob(this.owner, null, ((Boolean) value).booleanValue()), continuation);
                // Passes the suspended marker through; any other result finishes the emission with
                // Unit.
                return (t != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : t;
            case 12:
                this.owner.selectedServer.setValue((Server) value);
                return Unit.INSTANCE;
            case 13:

                List list = (List) value;

                WidgetUpdater widgetUpdater = DmrWidget.Companion;

                StackDmrApp context = this.owner.app;

                widgetUpdater.getClass();
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                if (instance != null) {
                    Object widgetIds;
                    try {
                        // A failure to read widget ids is caught as a failure value, which leaves
                        // ids null and skips the update.
                        widgetIds = instance.getAppWidgetIds(new ComponentName(context, DmrWidget.class));
                    } catch (Throwable t2) {
                        widgetIds = ResultKt.createFailure(t2);
                    }
                    int[] ids = (int[]) (!(widgetIds instanceof Failure) ? widgetIds : null);
                    // Widgets are updated only when at least one id exists.
                    if (ids != null && ids.length != 0) {
                        WidgetUpdater.updateWidget(context, instance, ids);
                    }
                }
                return Unit.INSTANCE;
            case 14:

                this.owner.hardwareKeysEnabled = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            case 15:
                this.owner.recording = ((Boolean) value).booleanValue();

                return Unit.INSTANCE;
            // Any kind above 15 sets the push-to-talk key code.
            default:

                this.owner.pttKeyCode = ((Number) value).intValue();

                return Unit.INSTANCE;
        }
    }

}
