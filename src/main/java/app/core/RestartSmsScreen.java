package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Composes the SMS screen again with the same arguments. The screen ends its restart group in three
 * places (open chat, new message, thread list); kind names which, and all three restart alike.
 */
public final class RestartSmsScreen implements Function2 {
    public final PttController container;
    public final ValueProvider onBuy;
    public final ValueCallback onInnerPage;
    public final int changed;
    public final int kind;

    public RestartSmsScreen(PttController container, ValueProvider onBuy, ValueCallback onInnerPage, int changed, int kind) {
        this.container = container;
        this.onBuy = onBuy;
        this.onInnerPage = onInnerPage;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SmsScreens.showSmsScreen(this.container, this.onBuy, this.onInnerPage, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
