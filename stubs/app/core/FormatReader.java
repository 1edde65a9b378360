// Stand-in for com.google.zxing.MultiFormatReader as the scanner reads it: the reader, and the hints it was set up with.
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import java.util.Collections;
import java.util.Map;

public final class FormatReader {
    public final MultiFormatReader reader = new MultiFormatReader();
    /** The hints in force; null until setHints has run. */
    public Map<DecodeHintType, ?> readers;

    public void setHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
        readers = hints == null ? Collections.emptyMap() : hints;
    }

    public Result decode(BinaryBitmap bitmap) throws NotFoundException {
        return reader.decodeWithState(bitmap);
    }

    public void reset() {
        reader.reset();
    }
}
