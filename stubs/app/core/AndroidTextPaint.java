// Stand-in for androidx.compose.ui.text.platform.AndroidTextPaint.
package app.core;

import android.text.TextPaint;

public final class AndroidTextPaint extends TextPaint {
}
