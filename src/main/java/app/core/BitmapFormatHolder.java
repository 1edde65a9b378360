/*
 * Maps the pixel configuration of the wrapped bitmap to a small integer format code.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapFormatHolder {

    public final Bitmap bitmap;

    public BitmapFormatHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getBitmapFormat() {
        Bitmap.Config config = this.bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        // RGBA_F16 and HARDWARE exist only from API 26, so they are checked behind a version test.
        // ARGB_8888, a null config and any unmatched config fall through to 0, the same code as
        // ARGB_4444.
        if (Build.VERSION.SDK_INT >= 26) {
            if (config == Bitmap.Config.RGBA_F16) {
                return 3;
            }
            if (config == Bitmap.Config.HARDWARE) {
                return 4;
            }
        }
        return 0;
    }
}
