/*
 * Sets up a TextInputLayout's end icon as a checkable password-visibility toggle. setUp installs
 * the icon, its content description and a click handler, and registers listeners for edit text
 * attachment and for end icon changes. It also starts edit texts with certain input types masked.
 * hasPasswordTransformation reports whether the edit text currently uses a
 * PasswordTransformationMethod.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ru.galsaza.dmr.R;

public final class PasswordToggleDelegate extends IconDelegateBase {

    public final OnIconClickListener iconClickListener = new OnIconClickListener(this, 1);
    public final EditTextAttachListener editTextAttachedListener = new EditTextAttachListener(this, 2);
    public final EndIconChangedListener endIconChangedListener = new EndIconChangedListener(this, 2);

    public PasswordToggleDelegate(TextInputLayout textInputLayout, int endIconMode) {
        super(textInputLayout, endIconMode);
    }

    public static boolean hasPasswordTransformation(PasswordToggleDelegate delegate) {
        TextView editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Override
    public final void setUp() {
        // A mode of 0 selects the default eye drawable, and any other value is used directly as
        // the drawable resource.
        int iconResId = this.endIconMode == 0 ? R.drawable.design_password_eye : endIconMode;
        TextInputLayout inputLayout = this.textInputLayout;
        inputLayout.setEndIconDrawable(iconResId);
        inputLayout.setEndIconContentDescription(inputLayout.getResources().getText(R.string.password_toggle_content_description));
        inputLayout.setEndIconVisible(true);
        inputLayout.setEndIconCheckable(true);
        inputLayout.setEndIconOnClickListener(new ClickHandler(4, this));

        inputLayout.addOnEditTextAttachedListener(this.editTextAttachedListener);
        // An edit text that is already attached is passed to the attach listener here.
        if (inputLayout.getEditText() != null) {
            editTextAttachedListener.onEditTextAttached(inputLayout);
        }
        inputLayout.addOnEndIconChangedListener(this.endIconChangedListener);

        TextView editText = inputLayout.getEditText();
        // Only input types 16, 128, 144 and 224 get the password transformation at setup, and all
        // other types keep their current one.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
