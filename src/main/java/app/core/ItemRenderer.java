/*
 * Draws one row of a lazy list in Compose. The row fills the width and holds an icon, a spacer, a
 * title and, when counts has a positive entry for the row's index, a rounded badge showing that
 * number. entries gives a title and icon Pair for each index. The row at selectedIndex gets the
 * accent background and onAccent foreground, while the other rows are transparent and use the
 * palette's icon and text colors. Each layout node is emitted by hand through the composer: start
 * a reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, then
 * close its group.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Receives the item scope, index, composer and changed flags, in that order, as boxed Objects.
 */
public final class ItemRenderer implements Function4 {
    public final ArrayList entries;
    public final int selectedIndex;
    public final ColorPalette palette;
    public final Map counts;

    public ItemRenderer(ArrayList entries, int selectedIndex, ColorPalette palette, Map counts) {
        this.entries = entries;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.counts = counts;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        RuntimeChecks.checkParameter(itemScope, "$this$items");
        ComposeContextImpl skippingComposer;
        // Skip the item when its index is unchanged and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? changed | (((ComposeContextImpl) composer).changed(index) ? 32 : 16) : changed) & 0x91) == 144
                && (skippingComposer = (ComposeContextImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // An index outside entries throws IndexOutOfBoundsException. The casts expect each
            // entry to be a Pair of a String and an IconImage.
            Pair entry = (Pair) this.entries.get(index);
            String title = (String) entry.getFirst();
            IconImage icon = (IconImage) entry.getSecond();
            // z marks the selected row and drives every color choice below.
            boolean z = index == this.selectedIndex;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
            ColorPalette colorPalette = this.palette;
            long accent = colorPalette.accent;
            // Only the selected row shows a background. Other rows use a transparent color inside
            // the same shared shape.
            long background = z ? accent : ColorDefaults.transparent;
            ShapeSpec shape = SharedHelpers.defaultShape;
            UiModifier rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(fillModifier, background, shape), 12, 9);
            VerticalAlign alignment = Alignments.centerVertically;
            LayoutPolicy rowPolicy = RowPolicies.forRow(Arrangements.START, alignment, composer, 48);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            // The key hash, locals and materialized modifier are read before startReusableNode
            // opens the row node.
            int compositeKeyHash = composerImpl.compositeKeyHash;
            LocalsMap composeLocals = composerImpl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeDefaults.Companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            // On first insertion a new node is built from the constructor; on recomposition the
            // existing node is reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Properties are applied in the order measure policy, locals, key hash, modifier, and
            // the badge node below repeats the same order.
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composeLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged row skips that update.
            if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                GroupHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            long onAccent = colorPalette.onAccent;
            // The icon is tinted onAccent when selected and with the palette's icon color
            // otherwise.
            ComposeComponents.icon(icon, null, z ? onAccent : colorPalette.iconColor, 18, composer, 3072);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.k(10));
            ComposeComponents.text(title, TextStyles.body, z ? onAccent : colorPalette.textColor, null, 1, null, composer, 24624, 40);
            // A missing map entry counts as zero, so no badge is drawn. For example, counts {2=5}
            // gives index 2 a badge reading 5, and index 0 gets none.
            Integer count = (Integer) this.counts.get(Integer.valueOf(index));
            int countValue = count != null ? count.intValue() : 0;
            // Brackets the optional badge in its own group, which the endGroup(false) below closes
            // whether or not the badge was emitted.
            composerImpl.startReplaceGroup(-525086914);
            if (countValue > 0) {
                // A weighted spacer takes the remaining width, which pushes the badge to the end
                // of the row.
                Spacers.spacer(composer, LayoutWeights.weight(1.0F));
                // The badge background is onAccent on the selected row and accent otherwise, the
                // reverse of the badge text color, so the badge stands out against either row
                // background.
                UiModifier badgeModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(ModifierClips.clip(modifierCompanion, RoundedShapes.of(8)), z ? onAccent : accent, shape), 6, 1);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                int badgeKeyHash = composerImpl.compositeKeyHash;
                LocalsMap badgeLocals = composerImpl.currentLocals();
                UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composer, setLocals);
                if (composerImpl.inserting || !RuntimeChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                    GroupHelpers.updateKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash);
                }
                NodeUpdater.set(badgeMaterialized, composer, setModifier);
                ComposeComponents.text(String.valueOf(countValue), TextStyles.badge, z ? accent : onAccent, null, 1, null, composer, 24624, 40);
                // Closes the badge node.
                composerImpl.endGroup(true);
            }
            // The first endGroup closes the replace group, and the second closes the row node
            // opened above.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
