// Stand-in for kotlinx.serialization.json.internal.JsonToStringWriter: a growable char buffer the JSON composer writes into.
package app.core;

import java.util.Arrays;

public class TextOutput {
    /** Characters written so far: the cursor into c. */
    public int b;
    /** The buffer; only the first b chars are text. */
    public char[] c = new char[128];

    /** ensureTotalCapacity: makes room for additional chars after oldSize; returns oldSize. */
    public int f(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (c.length <= needed) {
            c = Arrays.copyOf(c, Math.max(needed, oldSize * 2));
        }
        return oldSize;
    }

    /** write(text): appends text at the cursor. */
    public void i(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        f(b, length);
        text.getChars(0, length, c, b);
        b += length;
    }

    @Override
    public String toString() {
        return new String(c, 0, b);
    }
}
