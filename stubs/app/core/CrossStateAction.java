// Stand-in for androidx.compose.ui.graphics.colorspace.Connector.RgbConnector: a conversion between two different color spaces.
package app.core;

public final class CrossStateAction extends SameStateAction {
    public CrossStateAction(StateKind source, StateKind destination, int intent) {
        super(source, destination, intent);
    }
}
