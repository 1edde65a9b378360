// Stand-in for androidx.compose.ui.semantics.SemanticsActions: the action keys.
package app.core;

public final class SemanticsActions {
    private SemanticsActions() {}

    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
}
