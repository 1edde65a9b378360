/*
 * Editable factory that builds text through SpannableBuilder with the configured span class when
 * editableClass is set, and otherwise falls back to the platform default editable.
 */
package app.core;

import androidx.emoji2.text.SpannableBuilder;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
   public static volatile EditableFactory instance;
   public static Class editableClass = null;
   public static final Object LOCK = new Object();

   @Override
   public final Editable newEditable(CharSequence text) {
      // Reading the static field once keeps the null check and the create call on the same value.
      Class spanClass = editableClass;
      Editable editable;
      if (spanClass != null) {
         editable = SpannableBuilder.create(spanClass, text);
      } else {
         editable = super.newEditable(text);
      }

      return editable;
   }
}
