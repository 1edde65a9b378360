// Stand-in for androidx.compose.ui.focus move lambda.
package app.core;

public final class FocusKeyCallback {
}
