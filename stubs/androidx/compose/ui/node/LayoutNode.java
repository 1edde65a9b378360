// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the UI tree that keeps what a user meets (text, content description, click, toggle, text-field value) and measures nothing.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public ModifierChain modifier = ModifierChain.EMPTY;
    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;
    /** Text drawn by this node (BasicText), or the value of a text field. */
    public String text;
    /** Text fields only: called with the new text (a String or a TextFieldValue, as the field was given). */
    public Object onValueChange;
    public boolean isTextField;

    public void setModifier(Modifier m) {
        modifier = ModifierChain.of(m);
    }

    /** Content description set through semantics, or null. */
    public String contentDescription() {
        for (Modifier.Element e : modifier.elements()) {
            if (e.kind.equals("semantics")) {
                Object d = ((app.core.SemanticsConfig) e.arg(1)).get("ContentDescription");
                if (d != null) return String.valueOf(d instanceof List && !((List<?>) d).isEmpty() ? ((List<?>) d).get(0) : d);
            }
        }
        return null;
    }

    /** The element that makes this node react to a click (clickable, selectable, toggleable), or null. */
    public Modifier.Element clickElement() {
        for (Modifier.Element e : modifier.elements()) {
            if (e.kind.equals("clickable") || e.kind.equals("selectable") || e.kind.equals("toggleable")) return e;
        }
        return null;
    }

    public boolean isEnabled() {
        Modifier.Element e = clickElement();
        return e == null || !Boolean.FALSE.equals(e.arg(0));
    }

    /** Toggleable nodes only: the checked state, else null. */
    public Boolean checked() {
        Modifier.Element e = modifier.find("toggleable");
        return e == null ? null : (Boolean) e.arg(2);
    }

    /** Hands a key event to the node's onKeyEvent handler; true when the handler used it. */
    public boolean performKeyEvent(Object event) {
        Modifier.Element e = modifier.find("onKeyEvent");
        return e != null && Boolean.TRUE.equals(Handlers.call1(e.arg(0), event));
    }

    /** Performs the node's click as a user would: clickable and selectable call their action, toggleable calls onValueChange with the inverted state. */
    public boolean performClick() {
        Modifier.Element e = clickElement();
        if (e == null || !isEnabled()) return false;
        if (e.kind.equals("toggleable")) {
            Handlers.call1(e.arg(1), !Boolean.TRUE.equals(e.arg(2)));
        } else {
            Handlers.call0(e.arg(1));
        }
        return true;
    }

    private app.core.PressScope pressScope;
    private Object pressBlock;
    private kotlinx.coroutines.Job pressJob;

    /** Nodes with pointerInput only: a finger goes down (pressed true) or up on the node. */
    public boolean touch(boolean pressed) {
        Modifier.Element e = modifier.find("pointerInput");
        if (e == null) return false;
        if (pressBlock != e.arg(1)) {
            // A new block (its key changed) replaces the running one, as pointerInput restarts.
            if (pressJob != null) pressJob.cancel(null);
            pressBlock = e.arg(1);
            pressScope = new app.core.PressScope();
            pressJob = pressScope.start(pressBlock);
        }
        if (pressed) pressScope.press(); else pressScope.release();
        return true;
    }

    /** The node leaves the composition: its pointer input ends, as on a detached node. */
    public void detach() {
        if (pressJob != null) pressJob.cancel(null);
        pressJob = null;
        pressBlock = null;
    }

    /** Text fields only: gives the field new text, as typing would. */
    public boolean setFieldText(String value) {
        if (!isTextField || onValueChange == null) return false;
        Handlers.call1(onValueChange, value);
        return true;
    }

    @Override
    public String toString() {
        return "LayoutNode(" + (text != null ? '"' + text + '"' : "") + modifier + ", " + children.size() + " children)";
    }
}
