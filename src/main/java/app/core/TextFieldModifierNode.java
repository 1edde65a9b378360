/*
 * Node that links a text input holder to a single text field and republishes the latest text
 * layout through an observable state. onAttach registers this node in the holder and onDetach
 * removes it, so attach and detach must alternate, and only one node can be attached to a holder
 * at a time.
 */
package app.core;

public final class TextFieldModifierNode extends ControlBase implements LayoutListener, KeyInputNode, FocusNode {

    public TextInputHolder textInputHolder;

    public TextState textState;

    public TextFieldManager textFieldManager;

    public final ObservableState layoutResult;

    public TextFieldModifierNode(TextInputHolder textInputHolder, TextState textState, TextFieldManager textFieldManager) {
        this.textInputHolder = textInputHolder;
        this.textState = textState;
        this.textFieldManager = textFieldManager;
        // Holds no layout until onTextLayout is first called.
        this.layoutResult = StateFactory.createState(null, StrategyConstant.tagNine);
    }

    @Override
    public final void onTextLayout(LayoutResult lx) {
        this.layoutResult.setValue(lx);
    }

    @Override
    public final void onAttach() {
        TextInputHolder textInputHolder = this.textInputHolder;
        // A second attach without a detach in between throws instead of replacing the existing
        // node.
        if (textInputHolder.node != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        textInputHolder.node = this;
    }

    @Override
    public final void onDetach() {
        this.textInputHolder.remove(this);
    }
}
