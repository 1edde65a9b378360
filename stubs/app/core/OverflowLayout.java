// Stand-in for androidx.compose.foundation.layout FlowLayout overflow state.
package app.core;

public final class OverflowLayout {
}
