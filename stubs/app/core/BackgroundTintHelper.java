// Stand-in for androidx.appcompat.widget.AppCompatBackgroundHelper (package-private there): tints a view's background.
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.backgroundTint, android.R.attr.backgroundTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
            }
            if (a.hasValue(1)) {
                // The mode is picked by PorterDuff.Mode ordinal, clamped to the last; AppCompat's
                // helper instead maps the attribute's own enum values.
                tintMode = PorterDuff.Mode.values()[Math.min(a.getInt(1, 0), PorterDuff.Mode.values().length - 1)];
            }
        } finally {
            a.recycle();
        }
        apply();
    }

    public void apply() {
        Drawable background = view.getBackground();
        if (background != null && tintList != null) {
            Drawable tinted = background.mutate();
            tinted.setTintList(tintList);
            if (tintMode != null) {
                tinted.setTintMode(tintMode);
            }
        }
    }

    public ColorStateList getTintList() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        apply();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        apply();
    }

    /** A new background drawable keeps the tint set in code. */
    public void onBackgroundDrawableSet() {
        apply();
    }

    /**
     * resId is ignored; AppCompat's helper looks up a default tint for that resource.
     */
    public void onBackgroundResourceSet(int resId) {
        apply();
    }
}
