/*
 * Builds Android Magnifier objects wrapped as AndroidMagnifier; isSupported always reports true.
 */
package app.core;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierPlatform {
   public static final MagnifierFactory INSTANCE = new MagnifierFactory();

   @Override
   public final MagnifierHandle create(View view, boolean usePlatformDefaultWidth, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
      Magnifier magnifier;
      // The default-width path ignores size, corner radius, elevation, zoom and clipping.
      if (usePlatformDefaultWidth) {
         magnifier = new Magnifier(view);
         return new AndroidMagnifier(magnifier);
      } else {
         // Size, radius and elevation are converted to pixels through the density; a NaN result,
         // or a NaN initial zoom, leaves the builder's own default for that property.
         long pixelSize = density.toSize(size);
         float radiusPx = density.toPx(cornerRadius);
         float elevationPx = density.toPx(elevation);
         Magnifier.Builder builder = new Magnifier.Builder(view);
         // Packed "unspecified size" marker.
         if (pixelSize != 9205357640488583168L) {
            // Width and height are rounded to whole pixels, so 100.6 by 50.4 becomes 101 by 50.
            builder.setSize(MathUtils.roundToInt(SizeUtils.width(pixelSize)), MathUtils.roundToInt(SizeUtils.height(pixelSize)));
         }

         if (!Float.isNaN(radiusPx)) {
            builder.setCornerRadius(radiusPx);
         }

         if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
         }

         if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
         }

         builder.setClippingEnabled(clippingEnabled);
         magnifier = builder.build();
         return new AndroidMagnifier(magnifier);
      }
   }

   @Override
   public final boolean isSupported() {
      return true;
   }
}
