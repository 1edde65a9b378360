/*
 * Keeps one shared focus flag in a static nullable Boolean; the canFocus and checked accessors all
 * read and write that same field, so the first read must come after at least one write.
 */
package app.core;

import kotlin.ResultKt;

public final class FocusState implements ToggleListener {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        UiHelpers.failState("canFocus is read before it is written");
        throw null;
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }

    @Override
    public final boolean isChecked() {
        return getCanFocus();
    }

    @Override
    public final void setChecked(boolean z) {
        setCanFocus(z);
    }
}
