// Stand-in for the animated item holder of Material's list animations: a holder whose view fades and scales.
package app.core;

import android.view.View;

public final class HolderWrapper extends ViewHolderBase {
    public HolderWrapper(View view) {
        super(view);
    }
}
