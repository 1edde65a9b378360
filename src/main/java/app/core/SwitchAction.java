/*
 * One FlowCollector class whose kind selects among unrelated reactions to emitted values, with
 * target holding the object each reaction acts on. Most branches only react to the emission and
 * return Unit. Kind 3 may suspend while refreshing a data store. Kind 4 stores the value and
 * throws AbortFlowException, which stops collection after the first element.
 */
package app.core;

import android.os.Build;
import android.view.View;

import ru.galsaza.dmr.quick.ConnectTileService;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.coroutines.Continuation;

public final class SwitchAction implements FlowCollector {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.kind;
        Object captured = this.target;
        Object result = Unit.INSTANCE;
        switch (i) {
            case 0:
                Unit unit = (Unit) value;
                ViewRequest viewRequest = (ViewRequest) captured;
                // attach is called only on API level 34 and above; older devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    ApiHelper.INSTANCE.attach(viewRequest.getWindow(), (View) viewRequest.view);
                }
                return result;
            case 1:
                Failure failureResult = (Failure) value;
                ErrorSink errorSink = (ErrorSink) captured;
                // The failure's exception is reported with the DEVICE_ID_ERROR code.
                errorSink.reporter.report(failureResult.exception, ErrorCode.DEVICE_ID_ERROR);
                return result;
            case 2:
                Unit unit2 = (Unit) value;
                ConnectTileService connectTileService = (ConnectTileService) captured;
                // Each emission refreshes the tile.
                connectTileService.refreshTile();
                return result;
            case 3:
                Unit unit3 = (Unit) value;
                DataStoreImpl dataStore = (DataStoreImpl) captured;
                // The refresh is skipped while the store's current state is a FailureState.
                // Otherwise it runs with true, and its suspension marker is passed up.
                if (!(dataStore.stateFlow.currentValue() instanceof FailureState)) {
                    Object refreshed = DataStoreImpl.refresh(dataStore, true, continuation);
                    if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return refreshed;
                    }
                }
                return result;
            case 4:
                ((ObjectRef) captured).element = value;
                throw new AbortFlowException(this);
            case 5:
                AudioFrame audioFrame = (AudioFrame) value;
                // Press and drag start events are added to the set, and each release, cancel or
                // stop event removes its own start event, so the set holds the presses and drags
                // still in progress; other frame types are ignored.
                boolean isPressStart = audioFrame instanceof PressStartEvent;
                FlagSet flagSet = (FlagSet) captured;
                if (isPressStart) {
                    flagSet.add(audioFrame);
                } else if (audioFrame instanceof PressReleaseEvent) {
                    flagSet.remove(((PressReleaseEvent) audioFrame).start);
                } else if (audioFrame instanceof PressCancelEvent) {
                    flagSet.remove(((PressCancelEvent) audioFrame).start);
                } else if (audioFrame instanceof DragStartEvent) {
                    flagSet.add(audioFrame);
                } else if (audioFrame instanceof DragStopEvent) {
                    flagSet.remove(((DragStopEvent) audioFrame).start);
                } else if (audioFrame instanceof DragCancelEvent) {
                    flagSet.remove(((DragCancelEvent) audioFrame).start);
                }
                return result;
            default:
                ((GainHolder) captured).gain.setValue(((Number) value).floatValue());
                return result;
        }
    }
}
