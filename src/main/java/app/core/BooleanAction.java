package app.core;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

public final class BooleanAction implements ValueProvider {
    public final int mode;
    public final Object callback;
    public final boolean flag;

    public BooleanAction(ValueCallback valueCallback, boolean flag) {
        this.mode = 0;
        this.callback = valueCallback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // callback is cast according to mode, so the constructor that set mode decides which cast
        // is valid. Example: mode 0 with flag true sends false and returns Boolean.TRUE.
        switch (this.mode) {
            case 0:
                ((ValueCallback) this.callback).invoke(Boolean.valueOf(!this.flag));
                return Boolean.TRUE;
            default:
                if (this.flag) {
                    ((ActivityResultLauncher) this.callback).launch(new String[]{"*/*"});
                }
                return Unit.INSTANCE;
        }
    }

    public BooleanAction(boolean flag, ActivityResultLauncher launcher) {
        this.mode = 1;
        this.flag = flag;
        this.callback = launcher;
    }
}
