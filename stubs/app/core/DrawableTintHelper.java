// Stand-in for the compound-drawable tint part of androidx.appcompat.widget.AppCompatTextHelper (package-private there).
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

public final class DrawableTintHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public DrawableTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Reads only android:drawableTint; AppCompatTextHelper also reads the tint mode.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.drawableTint}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
            }
        } finally {
            a.recycle();
        }
        apply();
    }

    public void apply() {
        if (tintList != null) {
            view.setCompoundDrawableTintList(tintList);
        }
        if (tintMode != null) {
            view.setCompoundDrawableTintMode(tintMode);
        }
    }

    public ColorStateList getTintList() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    /**
     * Only stores the list; AppCompatTextHelper also reapplies the tints.
     */
    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
    }
}
