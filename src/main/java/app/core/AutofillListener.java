/*
 * Keeps one shared autofill callback object that hosts add to or remove from their own autofill
 * manager, so register and unregister pair up on the same host.
 */
package app.core;

import android.view.autofill.AutofillManager;

public final class AutofillListener extends AutofillManager.AutofillCallback {
    public static final AutofillListener INSTANCE = new AutofillListener();

    public final void register(AutofillHost host) {
        host.autofillManager.registerCallback(this);
    }

    public final void unregister(AutofillHost host) {
        host.autofillManager.unregisterCallback(this);
    }
}
