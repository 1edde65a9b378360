/*
 * Collects composable content slots in a list and renders them in insertion order inside one
 * restartable group. addContent$default wraps each block with the default modifier before
 * appending it. render then hands every slot the content scope together with that scope's change
 * bits.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class ContentSlotHost {
    public final ContactSet contentSlots = new ContactSet();

    /**
     * Each call appends one slot, and render draws the slots in the order they were added.
     */
    public static void addContent$default(ContentSlotHost contentSlotHost, ContentBlock contentBlock, boolean z, ValueProvider valueProvider) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        contentSlotHost.getClass();
        SlotContent slotContent = new SlotContent(contentBlock, z, modifierCompanion, null, valueProvider);
        ComposableLambda2 composableLambda2 = new ComposableLambda2(262103052, slotContent, true);
        contentSlotHost.contentSlots.add(composableLambda2);
    }

    public final void render(ContentScope contentScope, Composer composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1320309496);
        int i2;
        // Derives change bits when the caller left them unset: 4 if contentScope changed, else 2.
        // The host gets 32 if changed, else 16.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(contentScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(this) ? 32 : 16;
        }
        // When both inputs are unchanged and the composer is skipping, all slots are skipped
        // together.
        if ((i2 & 19) != 18 || !composer2.isSkipping()) {
            ContactSet contactSet = this.contentSlots;
            int size = contactSet.size();
            // Only the scope's bits (mask 14) are forwarded to each slot.
            for (int i3 = 0; i3 < size; i3++) {
                ((Function3) contactSet.get(i3)).invoke(contentScope, composer2, Integer.valueOf(i2 & 14));
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer2.endRestartGroup();
        // When a restart scope exists, its callback becomes a RenderLambda holding the original
        // flags, this host and the scope.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RenderLambda(i, 5, this, contentScope);
        }
    }
}
