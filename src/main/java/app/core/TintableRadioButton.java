/*
 * RadioButton that hands tinting of its background, button and compound drawables to three
 * helpers, plus an emoji helper for text features, all loading attributes from the same
 * radioButtonStyle. Support getters and setters read or update the tint list and mode held by the
 * matching helper, and the button and compound drawable setters call apply right after storing.
 * Background, button and compound drawable changes and drawable state changes also reach the
 * helpers. The emoji helper is created lazily, the other three in the constructor after the
 * superclass is built.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import ru.galsaza.dmr.R;

public class TintableRadioButton extends RadioButton {
    public EmojiHelper emojiTextViewHelper;
    public final ButtonTintHelper compoundButtonHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final DrawableTintHelper compoundDrawablesHelper;

    public TintableRadioButton(Context context, AttributeSet attributeSet) {
        // R.attr.radioButtonStyle is the default style here, and each helper below loads its
        // attributes with the same style.
        super(context, attributeSet, R.attr.radioButtonStyle);
        // The context is prepared and the theme checked before any helper loads attributes.
        ContextWrapping.prepare(context);
        ThemeChecks.checkTheme(this, getContext());
        ButtonTintHelper compoundButtonHelper = new ButtonTintHelper(this);
        this.compoundButtonHelper = compoundButtonHelper;
        compoundButtonHelper.loadAttributes(attributeSet, R.attr.radioButtonStyle);
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadAttributes(attributeSet, R.attr.radioButtonStyle);
        DrawableTintHelper compoundDrawablesHelper = new DrawableTintHelper(this);
        this.compoundDrawablesHelper = compoundDrawablesHelper;
        compoundDrawablesHelper.loadAttributes(attributeSet, R.attr.radioButtonStyle);
        // Goes through the lazy getter, since the helper may already exist if setAllCaps or
        // setFilters ran from the superclass constructor.
        getEmojiTextViewHelper().loadAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Creates the helper on first use, so callers never see null, even before the constructor body
     * has run.
     */
    private EmojiHelper getEmojiTextViewHelper() {
        if (this.emojiTextViewHelper == null) {
            this.emojiTextViewHelper = new EmojiHelper(this);
        }
        return this.emojiTextViewHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // The final helper fields are still null if this override runs from the superclass
        // constructor, hence the null checks here and in the other overrides.
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.apply();
        }
        DrawableTintHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.apply();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        int paddingLeft = super.getCompoundPaddingLeft();
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Returns the superclass padding unchanged; the helper is only checked for null.
            compoundButtonHelper.getClass();
        }
        return paddingLeft;
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportButtonTintList() {
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (ColorStateList) compoundButtonHelper.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (PorterDuff.Mode) compoundButtonHelper.tintMode;
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawablesHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawablesHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // All-caps is forwarded to the emoji helper as well as applied by the superclass.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            // The background helper is told whether the background came from a drawable or a
            // resource id, through separate callbacks.
            backgroundTintHelper.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundResourceSet(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource id to a drawable and goes through the Drawable overload, so the
        // button helper's tint step runs.
        setButtonDrawable(PreferenceKeys.drawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // skipApply alternates: a call with it clear sets it and applies the tint, and the
            // next call finds it set, clears it and skips applying. If apply leads back into this
            // method, that nested call is the one that skips, so apply does not recurse.
            if (compoundButtonHelper.skipApply) {
                compoundButtonHelper.skipApply = false;
            } else {
                compoundButtonHelper.skipApply = true;
                compoundButtonHelper.apply();
            }
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Reapplied after each replacement of the compound drawables, here and in the relative
        // variant.
        DrawableTintHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.apply();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        DrawableTintHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.apply();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] inputFilters) {
        // Filters pass through the emoji helper's filter step before they reach the superclass.
        super.setFilters(getEmojiTextViewHelper().helper.getFilters(inputFilters));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(mode);
        }
    }

    public void setSupportButtonTintList(ColorStateList colorStateList) {
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            compoundButtonHelper.tintList = colorStateList;
            // hasTintList records that a tint list was set explicitly, and apply runs right after.
            compoundButtonHelper.hasTintList = true;
            compoundButtonHelper.apply();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            compoundButtonHelper.tintMode = mode;
            // Same pattern for the mode: store it, mark it with hasTintMode, then apply.
            compoundButtonHelper.hasTintMode = true;
            compoundButtonHelper.apply();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        DrawableTintHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        // After the list is stored, apply runs so the compound drawables use it.
        compoundDrawablesHelper.setTintList(colorStateList);
        compoundDrawablesHelper.apply();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        DrawableTintHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        compoundDrawablesHelper.setTintMode(mode);
        compoundDrawablesHelper.apply();
    }
}
