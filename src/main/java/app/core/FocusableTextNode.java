/*
 * A composite node that turns focus changes of a text input into side effects. It delegates to an
 * interaction emitter, a pinnable-focus node, a bounds reporter and a focus target. onClick
 * receives each new focus state and fans the change out to them: it sends FocusEvent or
 * UnfocusEvent to the current callback, reports focused bounds to an observer, and pins the
 * nearest ancestor container while focused. inputView, written by onClick, is also what
 * applySemantics reads to publish the focused flag.
 */
package app.core;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;

public final class FocusableTextNode extends NodeContainer implements ClickCallback, SemanticsNode, PositionAwareNode, FocusRequesterNode {
    public FocusStateImpl inputView;
    public final InteractionEmitter keyboardHandler;
    public final PinnableFocusNode selectionHandler;
    public final BoundsReporter focusHandler;

    /**
     * Delegates are registered as keyboardHandler, selectionHandler, focusHandler and then a
     * FocusTarget that is kept in no field.
     */
    public FocusableTextNode(Callback2 callback2) {
        super();
        InteractionEmitter keyboardHandler = new InteractionEmitter();
        keyboardHandler.source = callback2;
        delegate(keyboardHandler);
        this.keyboardHandler = keyboardHandler;
        PinnableFocusNode selectionHandler = new PinnableFocusNode();
        delegate(selectionHandler);
        this.selectionHandler = selectionHandler;
        BoundsReporter focusHandler = new BoundsReporter();
        delegate(focusHandler);
        this.focusHandler = focusHandler;
        FocusTarget focusTarget = new FocusTarget();
        delegate(focusTarget);
    }

    @Override
    public final void onGloballyPositioned(Coordinates coordinates) {
        this.focusHandler.onGloballyPositioned(coordinates);
    }

    /**
     * A different callback first has any open focus interaction on the old callback ended with
     * UnfocusEvent, so the old callback is never left with an unmatched FocusEvent; passing the
     * same callback changes nothing.
     */
    public final void setInputHandler(Callback2 callback2) {
        InteractionEmitter emitter = this.keyboardHandler;
        if (!Intrinsics.areEqual(emitter.source, callback2)) {
            Callback2 previousSource = emitter.source;
            if (previousSource != null && emitter.focusInteraction != null) {
                previousSource.dispatch(new UnfocusEvent());
            }
            emitter.focusInteraction = null;
            emitter.source = callback2;
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver properties) {
        FocusState focusState = this.inputView;
        boolean isFocused = focusState != null && focusState.isFocused();
        KProperty[] delegatedProperties = SemanticsDelegates.properties;
        SemanticsKey focusedKey = SemanticsKeys.focused;
        KProperty focusedProperty = SemanticsDelegates.properties[4];
        focusedKey.setValue(properties, isFocused);
        NodeAction requestFocus = new NodeAction(8, this);
        properties.set(SemanticsActions.requestFocus, new ActionEntry(null, requestFocus));
    }

    @Override
    public final void onClick(FocusStateImpl view) {
        // Repeated calls with the same focus state object return at once.
        if (!Intrinsics.areEqual(this.inputView, view)) {
            boolean isFocused = view.isFocused();
            PinHandle pinHandle = null;
            if (isFocused) {
                // OnFocusTask is launched in the node's coroutine scope on every focus gain.
                SharedFunctions.launch(this.coroutineScope(), null, null, new OnFocusTask(this, null), 3);
            }
            // Semantics are invalidated only while attached, so the focused flag is recomputed.
            if (this.attached) {
                NodeInvalidation.invalidateSemantics(this);
            }
            InteractionEmitter emitter = this.keyboardHandler;
            Callback2 source = emitter.source;
            if (source != null) {
                // On a gain, any FocusEvent still open is closed with UnfocusEvent before the new
                // one is emitted, keeping at most one open per source; on a loss, UnfocusEvent is
                // sent only if a FocusEvent is open.
                if (isFocused) {
                    if (emitter.focusInteraction != null) {
                        emitter.emit(source, new UnfocusEvent());
                        emitter.focusInteraction = null;
                    }
                    FocusEvent keyDownEvent = new FocusEvent();
                    emitter.emit(source, keyDownEvent);
                    emitter.focusInteraction = keyDownEvent;
                } else if (emitter.focusInteraction != null) {
                    emitter.emit(source, new UnfocusEvent());
                    emitter.focusInteraction = null;
                }
            }
            BoundsReporter boundsReporter = this.focusHandler;
            // Bounds are reported only when the focus flag flips: a loss sends null, and a gain
            // sends the coordinates only if they are known and their tail is attached.
            if (isFocused != boundsReporter.focused) {
                if (!isFocused) {
                    FocusBoundsObserver observer = boundsReporter.findObserver();
                    if (observer != null) {
                        observer.onFocusedBoundsChanged(null);
                    }
                } else {
                    Coordinates coordinates = boundsReporter.coordinates;
                    if (coordinates != null && coordinates.tail().attached) {
                        FocusBoundsObserver observer = boundsReporter.findObserver();
                        if (observer != null) {
                            observer.onFocusedBoundsChanged(boundsReporter.coordinates);
                        }
                    }
                }
                boundsReporter.focused = isFocused;
            }
            PinnableFocusNode pinnableNode = this.selectionHandler;
            if (isFocused) {
                // Walks the ancestors with a lambda that stores the found PinHandle in
                // containerRef; the handle is pinned and kept in pinned so that a later focus loss
                // can release it.
                pinnableNode.getClass();
                ObjectRef containerRef = new ObjectRef();
                CapturingLambda findContainer = new CapturingLambda(containerRef, 10, this.selectionHandler);
                SharedFunctions.visitAncestors(this.selectionHandler, findContainer);
                PinHandle container = (PinHandle) containerRef.element;
                if (container != null) {
                    container.pin();
                    pinHandle = container;
                }
                pinnableNode.pinned = pinHandle;
            } else {
                PinHandle pinned = pinnableNode.pinned;
                if (pinned != null) {
                    pinned.release();
                }
                pinnableNode.pinned = null;
            }
            pinnableNode.focused = isFocused;
            this.inputView = view;
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
