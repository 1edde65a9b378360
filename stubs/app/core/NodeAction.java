// Stand-in for androidx.compose.foundation focusable node lambda.
package app.core;

public final class NodeAction {
}
