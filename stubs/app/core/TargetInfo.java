// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider.
package app.core;

public final class TargetInfo {
}
