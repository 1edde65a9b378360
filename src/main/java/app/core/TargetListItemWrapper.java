/*
 * Function2 that replays a TargetViews.targetItem call with captured arguments for a given
 * composer. The integer second argument is read but not used, and the stored flags with bit 1 set
 * are passed through ChangedFlags.update.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetListItemWrapper extends LambdaBase implements Function2 {
    public final TargetInfo target;
    public final boolean enabled;
    public final AnchorType shape;
    public final boolean selected;
    public final long timestamp;
    public final Modifier modifier;
    public final int flags;

    public TargetListItemWrapper(TargetInfo targetInfo, boolean z, AnchorType anchorType, boolean z2, long j, Modifier modifier, int i) {
        super(2);
        this.target = targetInfo;
        this.enabled = z;
        this.shape = anchorType;
        this.selected = z2;
        this.timestamp = j;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored flags before the update, whatever the caller passes.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        TargetViews.targetItem(this.target, this.enabled, this.shape, this.selected, this.timestamp, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
