// Stand-in for androidx.compose.ui.layout.Placeable (sized item).
package app.core;

public final class ScanSource {
}
