/*
 * Holds every argument of one ComposeComponents.navigationRail call so that invoking this object
 * with a composer repeats that exact call. The stored arguments are the items, the selected index,
 * the select callback, three booleans, the content lambda, two modifiers and the change flags.
 * Before the repeat call, the stored flags get bit 1 set and pass through
 * FlowUtils.updateChangedFlags.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxRenderer implements Function2 {

    public final ValueCallback onSelect;

    public final boolean enabled;

    public final boolean showLabels;

    public final boolean compact;

    public final Function2 content;

    public final ScreenModifier modifier;

    public final ScreenModifier itemModifier;

    /**
     * Flags from the original call, kept so that each repeat starts from the same value.
     */
    public final int changedFlags;

    public final ArrayList items;

    public final int selectedIndex;

    public BoxRenderer(ArrayList arrayList, int i, ValueCallback onSelect, boolean z, boolean z2, boolean z3, Function2 content, ScreenModifier modifier, ScreenModifier itemModifier, int i2) {
        this.items = arrayList;
        this.selectedIndex = i;
        this.onSelect = onSelect;
        this.enabled = z;
        this.showLabels = z2;
        this.compact = z3;
        this.content = content;
        this.modifier = modifier;
        this.itemModifier = itemModifier;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = FlowUtils.updateChangedFlags(this.changedFlags | 1);
        ComposeComponents.navigationRail(this.items, this.selectedIndex, this.onSelect, this.enabled, this.showLabels, this.compact, this.content, this.modifier, this.itemModifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
