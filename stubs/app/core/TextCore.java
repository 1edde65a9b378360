// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField (String value): emits a text-field node holding the value and onValueChange, inside the decoration box when one is given.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.UiEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextCore {

    private TextCore() {}

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults). A
     * disabled or read-only field shows its value and takes no input.
     */
    @SuppressWarnings("unchecked")
    public static void render(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        // Bits 3 and 4 of defaults: enabled and readOnly left to their defaults (true, false).
        Object input = ((defaults & 8) != 0 || enabled) && ((defaults & 16) == 0 && readOnly) == false ? onValueChange : null;
        Function2<Object, Object, Object> innerTextField = (c, ch) -> {
            UiEmitter.leaf(c, modifier, value == null ? "" : value.toString(), input);
            return Unit.INSTANCE;
        };
        if (decorationBox != null) {
            ((Function3<Object, Object, Object, Object>) decorationBox).invoke(innerTextField, composer, 6);
        } else {
            innerTextField.invoke(composer, 0);
        }
    }
}
