// Stand-in for androidx.compose.foundation.text.KeyboardOptions: capitalization, keyboard type (1 Text, 3 Number, 4 Phone, 9 Decimal...) and IME action.
package androidx.compose.foundation.text;

public class KeyboardOptions implements app.core.FieldStyle {
    public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 127);

    public final int capitalization;
    public final int keyboardType;

    /** KeyboardOptions(capitalization, keyboardType) with Kotlin defaults: bit 0 capitalization, bit 1 autoCorrect, bit 2 keyboardType. */
    public KeyboardOptions(int capitalization, int keyboardType, int mask) {
        this.capitalization = (mask & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyboardOptions && ((KeyboardOptions) o).capitalization == capitalization && ((KeyboardOptions) o).keyboardType == keyboardType;
    }

    @Override
    public int hashCode() {
        return capitalization * 31 + keyboardType;
    }
}
