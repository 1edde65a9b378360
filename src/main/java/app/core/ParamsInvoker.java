/*
 * Function2 that stores the arguments of a DateFormats.ConnectButton call and repeats that call
 * with the UiComposer it is invoked with.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamsInvoker implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final ValueProvider startIcon;
    public final ValueProvider endIcon;
    public final float progress;
    public final int $$changed;
    public final int $$default;

    public ParamsInvoker(boolean enabled, boolean checked, boolean expanded, ValueProvider startIcon, ValueProvider endIcon, float progress, int changed, int defaults) {
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.progress = progress;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        UiComposer composer = (UiComposer) object;
        ((Number) object1).intValue();
        // Bit 0 is forced on in the changed flags before FlowUtils.withChangedFlags, so a stored 6
        // goes in as 7; $$default passes through unchanged, and the second argument is only cast
        // to Number.
        DateFormats.ConnectButton(enabled, checked, expanded, startIcon, endIcon, progress, (UiComposer) object, FlowUtils.withChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
