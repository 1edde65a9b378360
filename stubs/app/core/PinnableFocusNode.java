// Stand-in for androidx.compose.foundation FocusedBoundsNode/pinnable node.
package app.core;

public final class PinnableFocusNode {
}
