// Stand-in for androidx.compose.foundation.text.KeyboardOptions under this name.
package app.core;

public final class KeyboardOptions extends androidx.compose.foundation.text.KeyboardOptions {
    public KeyboardOptions(int capitalization, int keyboardType, int mask) {
        super(capitalization, keyboardType, mask);
    }
}
