// Stand-in for com.journeyapps.barcodescanner.Decoder: binarizes a frame for its reader and gathers the result points it sees.
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;

public final class FrameDecoder {
    public final FormatReader reader;
    public final ArrayList<ResultPoint> resultPoints = new ArrayList<>();

    public FrameDecoder(FormatReader reader) {
        this.reader = reader;
    }

    public BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
