// Stand-in for androidx.compose.ui.graphics.colorspace.Connector.
package app.core;

public final class SameStateAction {
}
