// Stand-in for com.google.android.material.textfield.EndIconDelegate (package-private there): sets up one end-icon mode of a text field.
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public abstract class IconDelegateBase {
    public final TextInputLayout textInputLayout;
    /** The end-icon mode, or a custom icon resource. */
    public final int endIconMode;

    public IconDelegateBase(TextInputLayout textInputLayout, int endIconMode) {
        this.textInputLayout = textInputLayout;
        this.endIconMode = endIconMode;
    }

    public abstract void setUp();
}
