// Stand-in for androidx.compose.ui.node.Owner (AndroidComposeView).
package app.core;

public final class OwnerView {
}
