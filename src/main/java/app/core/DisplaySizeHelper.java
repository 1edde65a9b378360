/*
 * Static pass-through that fills the given Point through Display.getRealSize.
 */
package app.core;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplaySizeHelper {
   public static void getRealSize(Display display, Point out) {
      display.getRealSize(out);
   }
}
