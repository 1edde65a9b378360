/*
 * Captures every argument of a BlockRenderer.render call so that the call can be repeated later as
 * a two-argument function. Each invoke supplies only the composer, and all other arguments come
 * from fields set once in the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentBlock extends LambdaBase implements Function2 {
    public final Function3 options;
    public final BlockRenderer scope;
    public final Function2 content;
    public final BlockAlignment alignment;
    public final BlockParams params;
    public final boolean enabled;
    public final UiModifier modifier;
    public final float width;
    public final float height;
    public final int flags;

    public ContentBlock(BlockRenderer renderer, BlockParams blockParams, UiModifier uiModifier, boolean z, BlockAlignment blockAlignment, Function2 suspendFunction, Function3 function3Suspend, float f, float f2, int i) {
        // The 2 matches the two arguments that invoke takes.
        super(2);
        this.scope = renderer;
        this.params = blockParams;
        this.modifier = uiModifier;
        this.enabled = z;
        this.alignment = blockAlignment;
        this.content = suspendFunction;
        this.options = function3Suspend;
        this.width = f;
        this.height = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The stored flags are passed with the lowest bit forced on, so stored flags of 4 become 5
        // before updateChangedFlags.
        this.scope.render(this.params, this.modifier, this.enabled, this.alignment, this.content, this.options, this.width, this.height, composer, FlowUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
