/*
 * One-argument callback whose behaviour depends on caseId, with four slots whose types change with
 * the case. Case 0 is an animation frame step: it clamps the value to bounds and stops the
 * animation when clamping changed it. Case 1 starts a text input session when the field has focus.
 * Case 2 passes scroll deltas from an animation frame to a consumer and stops when part of a delta
 * is left over. The default case installs an updater on a node holder. Cases 1 and default return
 * a dispose handle for the effect scope.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlowCollectAction extends LambdaBase implements ValueCallback {
    public final int caseId;
    public final Object owner;
    public final Object target;
    public final Object onDone;
    public final Object context;

    /**
     * The casts in invoke fix what owner, target, onDone and context must be for each caseId; a
     * mismatch fails with ClassCastException.
     */
    public FlowCollectAction(Object owner, Object target, Object onDone, Object context, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                AnimationScope animationState = (AnimationScope) obj;
                AnimatableState dx = (AnimatableState) owner;
                AnimationStates.syncState(animationState, dx.internalState);
                ObservableValue valueState = animationState.valueState;
                Object velocity = AnimatableState.clampToBounds(dx, valueState.getValue());
                // When the clamped value differs from the current one, the value has reached a
                // bound.
                boolean unchanged = Intrinsics.areEqual(velocity, valueState.getValue());
                ValueCallback callback = (ValueCallback) onDone;

                // On reaching a bound, the internal state and the target both get the clamped
                // value and the callback runs. The animation is then marked not running and
                // cancelled, and the shared flag records that the bound was hit.
                if (!unchanged) {
                    dx.internalState.valueState.setValue(velocity);
                    ((AnimationTarget) target).valueState.setValue(velocity);
                    if (callback != null) {
                        callback.invoke(dx);
                    }

                    Boolean booleanType = Boolean.FALSE;
                    animationState.runningState.setValue(booleanType);
                    ((ValueProvider) animationState.cancelAction).invoke();
                    ((BooleanRef) context).value = true;

                } else if (callback != null) {
                    callback.invoke(dx);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                EffectScope scope = (EffectScope) obj;

                TextFieldState dragCallback = (TextFieldState) owner;
                if (dragCallback.hasFocus()) {

                    // The handler receives the ref before the session exists; the ref is filled in
                    // after startInput returns, so the handler can reach the session later.
                    ObjectRef velocityValue = new ObjectRef();
                    EditCommandHandler dragNode = new EditCommandHandler(dragCallback.editProcessor, dragCallback.onValueChange, velocityValue, 13);

                    InputServiceHolder dragCollector = (InputServiceHolder) target;

                    PlatformInputService platformService = dragCollector.platformService;

                    platformService.startInput((EditorValue) onDone, (ImeConfig) context, dragNode, dragCallback.onImeAction);

                    InputSession session = new InputSession(dragCollector, platformService);

                    dragCollector.currentSession.set(session);
                    velocityValue.value = session;
                    dragCallback.inputSession = session;

                }
                return new DisposeResult(1);
            }

            case 2: {
                AnimationScope animationState2 = (AnimationScope) obj;

                float progressValue = ((Number) animationState2.valueState.getValue()).floatValue();
                FloatRef progressRef = (FloatRef) this.owner;

                // The delta is measured since the last frame: if the last value was 10 and this
                // frame is at 25, 15 is offered to the consumer.
                float f2 = progressValue - progressRef.value;
                float currentTotal = ((ScrollConsumer) target).consume(f2);

                progressRef.value = ((Number) animationState2.valueState.getValue()).floatValue();

                float clamped = ((Number) animationState2.converter.fromVector.invoke(animationState2.velocityVector)).floatValue();
                ((FloatRef) onDone).value = clamped;

                // More than half a pixel left unconsumed means the scroll hit an edge, so the
                // animation is stopped; for example, 15 offered with 5 consumed stops it.
                if (Math.abs(f2 - currentTotal) > 0.5f) {
                    Boolean booleanType = Boolean.FALSE;

                    animationState2.runningState.setValue(booleanType);
                    ((ValueProvider) animationState2.cancelAction).invoke();
                }

                ((ScrollHolder) context).getClass();
                return Unit.INSTANCE;
            }

            default: {
                EffectScope scope = (EffectScope) obj;
                UpdateTask updateFlowValue = new UpdateTask((SourceNode) target, (StateValue) onDone, (ContextHolder) context, 21);
                NodeHolder nodeHolder = (NodeHolder) owner;
                nodeHolder.updater = updateFlowValue;
                return new DisposeAction(8, nodeHolder);
            }
        }
    }

}
