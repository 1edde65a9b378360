// Stand-in for androidx.compose.ui.geometry.Offset (boxed).
package app.core;

public final class LongWrapper {
}
