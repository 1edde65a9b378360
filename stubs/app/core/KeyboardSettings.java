// Stand-in for androidx.compose.foundation.text.KeyboardOptions under this name.
package app.core;

public final class KeyboardSettings extends androidx.compose.foundation.text.KeyboardOptions {
    public KeyboardSettings(int capitalization, int keyboardType, int mask) {
        super(capitalization, keyboardType, mask);
    }
}
