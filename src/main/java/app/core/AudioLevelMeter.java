/*
 * Measures each 16-bit PCM frame passed to invoke and adds the results to Kotlin Ref boxes that
 * the caller supplies and reads afterwards. It counts every frame, counts frames whose RMS is
 * above 400 and sums their RMS, and counts frames whose peak reaches 32000. When keepCopies is
 * false, each frame is also copied into pcmChunks until the list holds maxChunkCount * 50 entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.DoubleRef;

public final class AudioLevelMeter implements ValueCallback {
   public final IntRef frameCount;
   public final IntRef loudFrameCount;
   public final DoubleRef loudnessSum;
   public final IntRef clipCount;
   public final boolean keepCopies;
   public final ArrayList pcmChunks;
   public final int maxChunkCount;

   public AudioLevelMeter(IntRef frameCount, IntRef loudFrameCount, DoubleRef loudnessSum, IntRef clipCount, boolean keepCopies, ArrayList pcmChunks, int maxChunkCount) {
      this.frameCount = frameCount;
      this.loudFrameCount = loudFrameCount;
      this.loudnessSum = loudnessSum;
      this.clipCount = clipCount;
      this.keepCopies = keepCopies;
      this.pcmChunks = pcmChunks;
      this.maxChunkCount = maxChunkCount;
   }

   @Override
   public final Object invoke(Object input) {
      short[] pcm = (short[]) input;
      Intrinsics.checkNotNullParameter(pcm, "pcm");
      ++this.frameCount.element;

      double energy = 0.0;
      int peak = 0;

      for (short sample : pcm) {
         // Math.abs on a short widens to int first, so -32768 gives 32768 instead of overflowing.
         int magnitude = Math.abs(sample);
         if (magnitude > peak) {
            peak = magnitude;
         }

         double value = magnitude;
         energy += value * value;
      }

      // For example, samples 300 and -500 give sqrt((90000 + 250000) / 2) ≈ 412, which counts as
      // loud. An empty array gives 0.0 / 0.0 = NaN, which fails the > 400 test.
      double rms = Math.sqrt(energy / (double)pcm.length);
      if (rms > 400.0) {
         ++this.loudFrameCount.element;
         this.loudnessSum.element += rms;
      }

      // Near full-scale peaks count as clipping
      if (peak >= 32000) {
         ++this.clipCount.element;
      }

      if (!this.keepCopies) {
         ArrayList chunks = this.pcmChunks;
         // Later frames are dropped once the list reaches the cap.
         if (chunks.size() < this.maxChunkCount * 50) {
            short[] copy = Arrays.copyOf(pcm, pcm.length);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            chunks.add(copy);
         }
      }

      return Unit.INSTANCE;
   }
}
