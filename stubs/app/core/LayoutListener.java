// Stand-in for the layout-aware side of a text field modifier node: it hears each new text layout of its content.
package app.core;

public interface LayoutListener {
    /** Receives each new text layout of the node's content. */
    void onTextLayout(LayoutResult result);
}
