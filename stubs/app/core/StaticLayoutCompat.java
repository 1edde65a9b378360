// Stand-in for androidx.compose.ui.text.android.StaticLayoutFactory26: the API 26 builder setting kept apart for older devices.
package app.core;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    private StaticLayoutCompat() {
    }

    public static void apply(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
