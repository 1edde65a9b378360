/*
 * Abstract one-dimensional barcode reader base that keeps reusable scratch arrays per instance and
 * offers static helpers over four-element count patterns. decrementSmallest and incrementLargest
 * shift one count by one, guided by per-slot errors, and isValidRatio accepts a pattern only when
 * its first two counts take a set share of the total and its spread is bounded.
 */
package app.core;

import com.google.zxing.oned.OneDReader;

public abstract class ColorHistogram extends OneDReader {
   public final int[] bucketCounts = new int[4];
   public final int[] histogram = new int[8];
   public final float[] values4 = new float[4];
   public final float[] weights = new float[4];
   public final int[] leftIndices;
   public final int[] rightIndices;

   {
      // Both index arrays get half of histogram's eight slots, four each.
      this.leftIndices = new int[this.histogram.length / 2];
      this.rightIndices = new int[this.histogram.length / 2];
   }

   /**
    * Lowers by one the count at the first slot with the lowest error, scanning counts.length
    * entries of errors; ties keep the earlier slot, so errors {0.5, 0.2, 0.2} decrements
    * counts[1].
    */
   public static void decrementSmallest(int[] counts, float[] errors) {
      int index = 0;
      float smallest = errors[0];

      int found;
      int next;
      for(found = 0; index < counts.length; found = next) {
         float value = errors[index];
         if (value < smallest) {
            next = index;
            smallest = value;
         } else {
            next = found;
         }

         ++index;
      }

      --counts[found];
   }

   /**
    * Same scan with the comparison flipped: the first slot with the highest error gets one added.
    */
   public static void incrementLargest(int[] counts, float[] errors) {
      int index = 0;
      float largest = errors[0];

      int found;
      int next;
      for(found = 0; index < counts.length; found = next) {
         float value = errors[index];
         if (value > largest) {
            next = index;
            largest = value;
         } else {
            next = found;
         }

         ++index;
      }

      ++counts[found];
   }

   public static boolean isValidRatio(int[] counts) {
      boolean valid = false;
      int first = counts[0];
      int second = counts[1];
      // Example: counts {5, 4, 1, 1} give 9/11 ≈ 0.818, inside the range; all-zero counts give
      // NaN, which fails both bounds.
      float ratio = (float)(first + second) / (float)(first + second + counts[2] + counts[3]);
      if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
         int min = Integer.MAX_VALUE;
         int max = Integer.MIN_VALUE;

         for(int index = 0; index < counts.length; ++index) {
            int value = counts[index];
            if (value > max) {
               max = value;
            }

            if (value < min) {
               min = value;
            }
         }

         // Any zero count makes min * 10 zero and rejects the pattern; {5, 4, 1, 1} passes because
         // 5 < 10.
         if (max < min * 10) {
            valid = true;
         }
      }

      return valid;
   }
}
