// Stand-in for the end-icon listener of Material's password toggle: leaving the toggle mode hides the password again.
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EndIconChangedListener implements TextInputLayout.OnEndIconChangedListener {
    public final PasswordToggleDelegate delegate;

    public EndIconChangedListener(PasswordToggleDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onEndIconChanged(TextInputLayout layout, int previousIcon) {
        EditText editText = layout.getEditText();
        if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
