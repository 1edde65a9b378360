// Stand-in for androidx.compose.ui.text.android.LayoutHelper (BidiRun).
package app.core;

public final class QM {
}
