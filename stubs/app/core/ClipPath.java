// Stand-in for androidx.compose.ui.unit.IntSize.
package app.core;

public final class ClipPath {
}
