// Stand-in for the edit-text listener of Material's password toggle: the icon shows activated while the password is visible.
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttachListener implements TextInputLayout.OnEditTextAttachedListener {
    public final PasswordToggleDelegate delegate;

    public EditTextAttachListener(PasswordToggleDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onEditTextAttached(TextInputLayout layout) {
        layout.setEndIconActivated(!PasswordToggleDelegate.hasPasswordTransformation(delegate));
    }
}
