/*
 * Marks the node's semantics as enabled unless the current input mode's value, read from the input
 * mode manager composition local, equals 1.
 */
package app.core;

public final class EnabledSemantics extends ControlBase implements LocalConsumer, SemanticsNode {
    @Override
    public final void applySemantics(SemanticsBuilder gc) {
        gc.setEnabled(!(((InputMode) ((InputModeManagerImpl) (InputModeManager) BuildersKt.currentValueOf(this, CompositionLocals.inputModeManager)).inputModeState.getValue()).value == 1));
    }
}
