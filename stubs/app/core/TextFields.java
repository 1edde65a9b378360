// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField under this name.
package app.core;

import androidx.compose.ui.Modifier;

public final class TextFields {

    private TextFields() {}

    public static void basicTextField(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        TextCore.render(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
