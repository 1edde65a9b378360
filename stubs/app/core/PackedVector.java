// Stand-in for androidx.compose.ui.geometry.Offset.
package app.core;

public final class PackedVector {
}
