// Stand-in for androidx.compose.foundation.layout.AndroidWindowInsets: one kind of window insets (a WindowInsetsCompat type) and its current value.
package androidx.compose.foundation.layout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class AndroidWindowInsets {
    public final int type;
    public final String name;
    private volatile Insets insets = Insets.NONE;

    public AndroidWindowInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public Insets insets() {
        return insets;
    }

    /**
     * Always reads this type; Compose's update takes a type mask and skips types outside it.
     */
    void update(WindowInsetsCompat windowInsets) {
        insets = windowInsets.getInsets(type);
    }

    @Override
    public String toString() {
        return name + "(" + insets.left + ", " + insets.top + ", " + insets.right + ", " + insets.bottom + ")";
    }
}
