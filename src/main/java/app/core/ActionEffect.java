package app.core;

import kotlin.jvm.functions.Function0;

/** When the SMS screen leaves, the host hears that no inner page is shown any more. */
public final class ActionEffect implements ValueCallback {
    public final ValueCallback onInnerPage;

    /** kind is the merged lambda's id; the SMS screen is its only use. */
    public ActionEffect(int kind, ValueCallback onInnerPage) {
        this.onInnerPage = onInnerPage;
    }

    @Override
    public final Object invoke(Object effectScope) {
        return (Function0) () -> this.onInnerPage.invoke(Boolean.FALSE);
    }
}
