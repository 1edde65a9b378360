/*
 * Replays a stored composable call: the constructor captures two arguments, a callback and the
 * caller's changed bits, and kind chooses which of ten targets receives them when the composer
 * later invokes this object with a composer and a changed value. The changed value given to invoke
 * is unboxed but never forwarded; each branch forwards the bits captured at creation, ORed with 1,
 * so a replay reuses the original flags. Every branch returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaWrapper extends LambdaBase implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each name one target, and any other value falls to the
     * default branch, which expects callback to be a Function2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Callback callback;
    /**
     * Changed flags from the original call; invoke reads them on every replay, and they stay fixed
     * for this object's lifetime.
     */
    public final int changedBits;

    public ComposableLambdaWrapper(Object first, Object second, Callback callback, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * Shortcut for kind 3, where the callback itself is the content, invoked with first and
     * second.
     */
    public ComposableLambdaWrapper(ComposableLambda2 lambda, Object first, Object second, int changedBits) {
        super(2);
        this.kind = 3;
        this.callback = lambda;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                int bits = this.changedBits;
                // The casts must match what the constructor stored for this kind; a mismatch
                // throws ClassCastException only when invoke runs, not at construction.
                UiHelpers.hostedContent((ValueProvider) this.first, (HostedState) this.second, (ComposableLambda2) this.callback, composer, FlowUtils.updateChangedFlags(bits | 1));
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                HostValidator.alignedContent((AlignedScope) this.first, (AlignmentSpec) this.second, (ComposableLambda2) this.callback, composer2, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                androidx.compose.ui.viewinterop.a.a((Function1) this.first, (ScreenModifier) this.second, (Function1) this.callback, composer3, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                // Unlike the other branches, this one ORs in 1 after updateChangedFlags rather
                // than before: for stored bits 6 the others pass updateChangedFlags(7), while this
                // one passes updateChangedFlags(6) | 1.
                UiComposer composer4 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ((ComposableLambda2) this.callback).invokeContent(this.first, this.second, composer4, FlowUtils.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                CompositionLocals.provideValues((ValueSource) this.first, (ValueTarget) this.second, (ComposableLambda2) this.callback, composer5, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ContainerLayout.container((ContainerSpec) this.first, (ScreenModifier) this.second, (ComposableLambda2) this.callback, composer6, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ResultHelpers.styledContent((ScreenModifier) this.first, (ContentStyle) this.second, (ComposableLambda2) this.callback, composer7, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                UiComposer composer8 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ((DelegatingStore) this.first).content(this.second, (ComposableLambda2) this.callback, composer8, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                UiComposer composer9 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ((ContentSlot) this.first).content(this.second, (ComposableLambda2) this.callback, composer9, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                UiComposer composer10 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                // Reached for every kind outside 0 to 8, including negative values.
                CoroutineSupport.scopedContent((ScopedContentState) this.first, (ScreenModifier) this.second, (Function2) this.callback, composer10, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
