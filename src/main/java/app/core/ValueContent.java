package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.galsaza.dmr.R;

/** The picker's first row when the search is a DMR id no contact has: tapping it writes to that id. kind is the merged lambda's id. */
public final class ValueContent implements Function3 {
    public final Integer id;
    public final ValueCallback onPick;

    public ValueContent(Integer id, int kind, ValueCallback onPick) {
        this.id = id;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        String title = StringResources.stringWithArgs(R.string.sms_id, new Object[]{String.valueOf(this.id)}, composer);
        SmsScreens.showTitleBar(title, null, new RowContent.Pick(this.onPick, this.id), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
