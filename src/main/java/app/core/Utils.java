package app.core;

import android.view.KeyEvent;

/** KeyEvent.type as the toolkit reports it: 2 for a key going down, 1 for a key going up, 0 otherwise. */
public final class Utils {
    private Utils() {
    }

    /** The D50 standard illuminant in XYZ, the white point Lab colours refer to. */
    public static final float[] WHITE_POINT = {0.964212f, 1.0f, 0.825188f};

    public static int metaStateOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
