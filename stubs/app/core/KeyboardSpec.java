// Stand-in for androidx.compose.foundation.text.KeyboardOptions under this name.
package app.core;

public final class KeyboardSpec extends androidx.compose.foundation.text.KeyboardOptions {
    public KeyboardSpec(int capitalization, int keyboardType, int mask) {
        super(capitalization, keyboardType, mask);
    }
}
