// Stand-in for androidx.compose.ui.window Popup positioner effect lambda.
package app.core;

public final class PositionerEffect {
}
