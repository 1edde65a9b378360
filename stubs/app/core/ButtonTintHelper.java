// Stand-in for androidx.appcompat.widget.AppCompatCompoundButtonHelper (package-private there): tints a compound button's button drawable.
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class ButtonTintHelper {
    public final CompoundButton view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    /** Set while the helper itself replaces the drawable, so that call does not tint twice. */
    public boolean skipApply;

    public ButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    /**
     * Only the buttonTint attribute is read here. The AppCompat helper also reads the button
     * drawable and the tint mode attributes.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.buttonTint}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
                hasTintList = true;
            }
        } finally {
            a.recycle();
        }
        apply();
    }

    public void apply() {
        Drawable button = view.getButtonDrawable();
        if (button != null && (hasTintList || hasTintMode)) {
            Drawable tinted = button.mutate();
            if (hasTintList) {
                tinted.setTintList(tintList);
            }
            if (hasTintMode && tintMode != null) {
                tinted.setTintMode(tintMode);
            }
            if (tinted.isStateful()) {
                tinted.setState(view.getDrawableState());
            }
        }
    }
}
