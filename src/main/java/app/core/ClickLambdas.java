package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.Unit;

/**
 * Header buttons of the servers screen, which do nothing once the server limit is reached.
 * Kind 2 opens the QR scanner with its prompt; kind 3 opens the editor on a new server.
 */
public final class ClickLambdas implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean canAdd;

    public ClickLambdas(int kind, Object first, Object second, boolean canAdd) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.canAdd = canAdd;
    }

    @Override
    public Object invoke() {
        if (this.canAdd) {
            if (this.kind == 2) {
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
                options.setPrompt((String) this.second);
                options.setBeepEnabled(false);
                ((ActivityResultLauncher) this.first).launch(options);
            } else {
                // A null selection makes the editor start a new server.
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.second).setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
