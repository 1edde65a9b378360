package app.core;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

/** Import button of the servers screen: picks a config file of any type while servers may be added. */
public final class ImportClickAction implements ValueProvider {
    public final boolean canAdd;
    public final ActivityResultLauncher launcher;

    public ImportClickAction(boolean canAdd, ActivityResultLauncher launcher) {
        this.canAdd = canAdd;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        // Exported configs have no registered type, so any file may be picked.
        if (this.canAdd) {
            this.launcher.launch(new String[]{"*/*"});
        }
        return Unit.INSTANCE;
    }
}
