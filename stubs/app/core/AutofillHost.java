// Stand-in for androidx.compose.ui.autofill.AndroidAutofill: holds the platform AutofillManager the listener registers with.
package app.core;

public final class AutofillHost {
    public final android.view.autofill.AutofillManager autofillManager;

    public AutofillHost(android.view.autofill.AutofillManager autofillManager) {
        this.autofillManager = autofillManager;
    }
}
