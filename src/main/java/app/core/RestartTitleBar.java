package app.core;

import kotlin.jvm.functions.Function2;

/** Composes a title row again with the same arguments. */
public final class RestartTitleBar implements Function2 {
    public final String title;
    public final String subtitle;
    public final ValueProvider onClick;
    public final int changed;

    /** kind is the merged lambda's id; the title row is its only use. */
    public RestartTitleBar(String title, String subtitle, ValueProvider onClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SmsScreens.showTitleBar(this.title, this.subtitle, this.onClick, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
