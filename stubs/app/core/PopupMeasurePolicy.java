// Stand-in for androidx.compose.ui.window Popup measure policy.
package app.core;

public final class PopupMeasurePolicy {
}
