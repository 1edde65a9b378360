/*
 * MarginLayoutParams subclass that only forwards its three constructors: explicit width and
 * height, XML attributes, or copying other layout params.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
   public MarginParams(int width, int height) {
      super(width, height);
   }

   public MarginParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public MarginParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
