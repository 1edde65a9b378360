package app.core

import android.media.AudioRecord
import kotlin.jvm.internal.Ref

/**
 * Reads the microphone while the pipeline is recording, brings the recorder's rate down to
 * 8 kHz (mean of each group of samples), applies the microphone gain and hands 160-sample frames to
 * [callback].
 */
class CaptureRunnable(
    private val pipeline: AudioPipeline,
    private val callback: (ShortArray) -> Unit,
    private val sampleRate: Int,
    private val recorder: Ref.ObjectRef<*>,
) : Runnable {
    override fun run() {
        val record = recorder.element as? AudioRecord ?: return
        val step = (sampleRate / 8000).coerceAtLeast(1)
        val input = ShortArray(160 * step)
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO)
        while (pipeline.recording) {
            var filled = 0
            while (filled < input.size && pipeline.recording) {
                val n = runCatching { record.read(input, filled, input.size - filled) }.getOrDefault(-1)
                if (n <= 0) break
                filled += n
            }
            if (filled < input.size) {
                if (!pipeline.recording) break
                continue
            }
            val gain = pipeline.startGain
            val frame = ShortArray(160)
            var inSum = 0.0
            var outSum = 0.0
            for (i in 0 until 160) {
                var sum = 0
                for (j in 0 until step) sum += input[i * step + j]
                val mean = sum.toFloat() / step
                val out = (mean * gain).coerceIn(-32767f, 32767f)
                frame[i] = out.toInt().toShort()
                inSum += mean * mean
                outSum += out * out
            }
            pipeline.lastInputLevel = (Math.sqrt(inSum / 160) / 32768.0).toFloat()
            pipeline.lastOutputLevel = (Math.sqrt(outSum / 160) / 32768.0).toFloat()
            // A frame read as the capture stopped is not handed on: its consumer has moved on.
            if (!pipeline.recording) break
            callback(frame)
        }
    }
}
