// Stand-in for androidx.compose.ui.text.platform.AndroidTextPaint.
package app.core;

public final class AndroidTextPaint {
}
