// Stand-in for the click listener of Material's password toggle: shows or hides the password, keeping the cursor.
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class OnIconClickListener implements View.OnClickListener {
    public final PasswordToggleDelegate delegate;

    public OnIconClickListener(PasswordToggleDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    /**
     * Unlike Material's password toggle, this click does not refresh the end icon's drawable state
     * afterwards.
     */
    @Override
    public void onClick(View view) {
        EditText editText = delegate.textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(PasswordToggleDelegate.hasPasswordTransformation(delegate)
                ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            editText.setSelection(selection);
        }
    }
}
