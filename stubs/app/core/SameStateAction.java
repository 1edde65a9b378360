// Stand-in for androidx.compose.ui.graphics.colorspace.Connector.
package app.core;

public class SameStateAction {
    public final StateKind source;
    public final StateKind destination;
    /** Rendering intent of the conversion. */
    public final int intent;

    public SameStateAction(StateKind source, StateKind destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
