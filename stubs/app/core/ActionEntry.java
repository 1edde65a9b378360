// Stand-in for androidx.compose.ui.semantics.AccessibilityAction: a label and the action to run.
package app.core;

public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
