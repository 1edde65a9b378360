package app.core;

import android.view.KeyEvent;

/** KeyEvent.type as the toolkit reports it: 2 for a key going down, 1 for a key going up, 0 otherwise. */
public final class Utils {
    private Utils() {
    }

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
