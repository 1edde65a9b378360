// Stand-in for androidx.compose.ui.graphics.colorspace.Connector.RgbConnector: a conversion between two different color spaces.
package app.core;

public final class CrossStateAction {
    public final StateKind source;
    public final StateKind destination;
    /** Rendering intent of the conversion. */
    public final int intent;

    public CrossStateAction(StateKind source, StateKind destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
