// Stand-in for androidx.compose.foundation.text.KeyboardOptions (R8 name gM).
package app.core;

public final class gM extends androidx.compose.foundation.text.KeyboardOptions {
    public gM(int capitalization, int keyboardType, int mask) {
        super(capitalization, keyboardType, mask);
    }
}
