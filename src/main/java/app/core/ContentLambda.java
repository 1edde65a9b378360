package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of a padded card: the content in a box that fills the card. kind is the merged lambda's id. */
public final class ContentLambda implements Function2 {
    public final ComposableContent content;
    public final int kind;

    public ContentLambda(ComposableContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChannelMath.surface(androidx.compose.foundation.layout.c.c, null, false, content, c, 0, 2);
        return Unit.INSTANCE;
    }
}
