/*
 * A Function2 that replays a text field call. It stores every argument for
 * ComposeComponents.textField when it is built, and when invoked with a Composer it makes the same
 * call again with those stored values. The second argument is only cast to Integer and its value
 * is not used. The contentColor field serves as the change-flag word and goes through
 * FlowUtils.updateChangedFlags, while changed is passed through as the final argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs the text field with the captured arguments when the composer restarts this content.
 */
public final class ContentInvoker implements Function2 {
   public final String colors;
   public final ValueCallback content;
   public final Modifier style;
   public final String contentDescription;
   public final FieldStyle shape;
   public final boolean enabled;
   public final boolean visible;
   public final String label;
   public final FocusTarget title;
   public final int contentColor;
   public final int changed;

   public ContentInvoker(String colors, ValueCallback content, Modifier style, String contentDescription, FieldStyle shape, boolean enabled, boolean visible, String label, FocusTarget title, int contentColor, int changed) {
      this.colors = colors;
      this.content = content;
      this.style = style;
      this.contentDescription = contentDescription;
      this.shape = shape;
      this.enabled = enabled;
      this.visible = visible;
      this.label = label;
      this.title = title;
      this.contentColor = contentColor;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // Bit 1 is forced on before the flags are updated for the text field call.
      int flags = FlowUtils.updateChangedFlags(this.contentColor | 1);
      ComposeComponents.textField(this.colors, this.content, this.style, this.contentDescription, this.shape, this.enabled, this.visible, this.label, this.title, composer, flags, this.changed);
      return Unit.INSTANCE;
   }
}
