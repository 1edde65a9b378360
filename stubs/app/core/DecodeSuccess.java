// Stand-in for com.journeyapps.barcodescanner.BarcodeResult as the decoder fills it: the result and its frame.
package app.core;

import com.google.zxing.Result;

public final class DecodeSuccess {
    public Result result;
    public DecodeMessage source;
}
