/*
 * Two-argument lambda with three behaviors chosen by kind, each reading its three captured objects
 * differently. Kinds 0 and 1 are composable content: kind 0 renders a content item with its state
 * and mapper, and kind 1 wraps scaffold content in a surface with a remembered inner lambda. Any
 * other kind takes a float position and turns its movement into a scroll.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaContent extends LambdaBase implements Function2 {
   public final int kind;
   public final Object content;
   public final Object state;
   public final Object mapper;

   public LambdaContent(Object content, Object state, Object mapper, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
      this.state = state;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)first;
            ComposerImpl impl;
            // With flags 6, 6 & 3 is 2, so a skipping composer skips to the group end; with flags
            // 7 the result is 3, and the content is rendered even while skipping.
            if ((((Number)second).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).isSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ContentItem item = (ContentItem)this.content;
               ComposableLambda lambda = (ComposableLambda)this.mapper;
               ContentLayouts.render(item, (ContentState)this.state, lambda, composer, 0);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)first;
            ComposerImpl impl;
            if ((((Number)second).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).isSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ScaffoldContent content;
               ComposableLambda lambda = ComposableLambdas.remember(1156688164, new ContentLambda((WrappedRequest)this.mapper, 0, content = (ScaffoldContent)this.content), composer);
               Surfaces.surface(content, (Modifier)this.state, lambda, composer, 384);
            }

            return Unit.INSTANCE;
         }
         default: {
            float value = ((Number)first).floatValue();
            ((Number)second).floatValue();
            DragState state = (DragState)this.content;
            // Only the change since the stored offset is requested, so value 30 with offset 20
            // asks for 10. The offset grows only by the amount actually consumed, so any
            // unconsumed distance is requested again on the next call.
            float delta = value - state.offset;
            FlowContext flow = (FlowContext)this.state;
            long requested = flow.toOffset(flow.reverseIfNeeded(delta));
            FlowContext target = ((FlowHolder)this.mapper).context;
            float consumed = flow.reverseIfNeeded(flow.toFloat(FlowContext.scrollBy(target, target.scope, requested, 1)));
            state.offset += consumed;
            return Unit.INSTANCE;
         }
      }
   }
}
