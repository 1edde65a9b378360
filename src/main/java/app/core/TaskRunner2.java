/*
 * Runs one of eleven jobs picked by the int kind, with payload and extra as the two inputs that
 * the chosen branch casts to the types it needs. Kinds 0 through 9 each select a job, and any
 * other value runs the default branch, which sends two frames and closes a UDP socket. The jobs
 * are: streaming queued audio frames into an AudioTrack; retrying a service bind; packing a
 * barcode scan into a result Intent; rotating trace log files; refreshing a cached entry;
 * scheduling a delayed background task on the main looper; and handing a typeface to a callback.
 * The jobs share no state apart from the fields of the objects passed in. Many steps wrap a thrown
 * error with ResultUtils.createFailure, discard it and carry on.
 */
package app.core;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import ru.galsaza.dmr.RadioActivity;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch in run(). A value outside 0–9 falls through to the default socket-closing
     * branch.
     */
    public final int kind;
    /**
     * The object the job acts on. If it is the wrong type for the chosen kind, run() fails with a
     * ClassCastException.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Arguments arrive as (payload, kind, extra), an order that differs from the field order, so
     * callers must pass the kind second.
     */
    public TaskRunner2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null unless case 4 manages to save a snapshot, and only then is the image-path
        // extra added.
        String imagePath = null;
        // Numbers the byte-segment extras in case 4, starting from 0.
        int segmentIndex = 0;
        switch (this.kind) {
            case 0:
                FetchRepository0.handleResponses((ViewDelegate) this.payload, (LongSparseArray) this.extra);
                return;
            // Plays audio in bursts for as long as receiving is true. Each burst waits for a first
            // frame, prebuffers, writes what is already queued, starts playback, then streams with
            // short polls and pads with silence. After a long run of empty polls it pauses and
            // flushes the track.
            case 1: {
                AudioPipeline audioPipeline = (AudioPipeline) this.payload;
                AudioTrack audioTrack = (AudioTrack) this.extra;
                // Holds 160 zero samples, written whenever the track's unplayed backlog gets
                // small.
                short[] silence = new short[160];
                while (audioPipeline.receiving) {
                    short[] firstFrame = null;
                    try {
                        // The 120 ms timeout lets the loop recheck receiving regularly. An
                        // interrupt leaves firstFrame null, so the loop simply goes round again.
                        firstFrame = (short[]) audioPipeline.frameQueue.poll(120L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                    }
                    if (firstFrame == null) {
                        continue;
                    }
                    // Give the queue a short moment to fill before playback starts.
                    int waited = 0;
                    // Prebuffering ends when 9 frames are queued, after 22 sleeps of 10 ms (220
                    // ms), when receiving turns false, or when a sleep is interrupted.
                    while (audioPipeline.receiving && audioPipeline.frameQueue.size() < 9 && waited < 220) {
                        try {
                            Thread.sleep(10L);
                            waited += 10;
                            continue;
                        } catch (InterruptedException e) {
                        }
                        break;
                    }
                    Object headPosition;
                    try {
                        // The head position is treated as an unsigned 32-bit count, so the mask
                        // keeps a wrapped value positive; for example, -1 becomes 4294967295.
                        headPosition = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
                    } catch (Throwable e) {
                        headPosition = ResultUtils.createFailure(e);
                    }
                    Long fallback = 0L;
                    // If the position could not be read, the burst measures playback from 0.
                    if (headPosition instanceof Failure) {
                        headPosition = fallback;
                    }
                    long startPosition = ((Number) headPosition).longValue();
                    try {
                        audioTrack.write(firstFrame, 0, firstFrame.length);
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    // Counts the samples handed to the track since startPosition. It includes the
                    // first frame even if that write failed.
                    long written = firstFrame.length;
                    // Drains everything already queued before calling play(), so playback starts
                    // with that backlog in the track.
                    while (true) {
                        short[] queuedFrame = (short[]) audioPipeline.frameQueue.poll();
                        if (queuedFrame == null) {
                            try {
                                audioTrack.play();
                            } catch (Throwable e) {
                                ResultUtils.createFailure(e);
                            }
                            // The routed device is queried only while playbackStopped is still
                            // false, and the flag is then set true, so the query runs at most once
                            // until something resets the flag.
                            if (!audioPipeline.playbackStopped) {
                                audioPipeline.playbackStopped = true;
                                try {
                                    AudioDeviceInfo routedDevice = audioTrack.getRoutedDevice();
                                    if (routedDevice != null) {
                                        routedDevice.getType();
                                    }
                                } catch (Throwable e) {
                                    ResultUtils.createFailure(e);
                                }
                            }
                            // Counts consecutive empty 20 ms polls. A 16th empty poll in a row,
                            // about 320 ms with no frames, ends the burst.
                            int idlePolls = 0;
                            while (audioPipeline.receiving) {
                                short[] nextFrame = null;
                                try {
                                    nextFrame = (short[]) audioPipeline.frameQueue.poll(20L, TimeUnit.MILLISECONDS);
                                } catch (InterruptedException e) {
                                }
                                if (nextFrame != null) {
                                    try {
                                        audioTrack.write(nextFrame, 0, nextFrame.length);
                                    } catch (Throwable e) {
                                        ResultUtils.createFailure(e);
                                    }
                                    written += (long) nextFrame.length;
                                    idlePolls = 0;
                                    continue;
                                }
                                idlePolls++;
                                if (idlePolls > 15) {
                                    break;
                                }
                                Object played;
                                try {
                                    // Samples played since the burst began, using the same
                                    // unsigned mask as startPosition.
                                    played = (audioTrack.getPlaybackHeadPosition() & 0xffffffffL) - startPosition;
                                } catch (Throwable e) {
                                    played = ResultUtils.createFailure(e);
                                }
                                Long playedFallback = 0L;
                                if (played instanceof Failure) {
                                    played = playedFallback;
                                }
                                // Pad with silence when the track is about to run dry.
                                if (written - ((Number) played).longValue() < 320) {
                                    // Reached when the written-minus-played backlog is under 320
                                    // samples. For example, written 4800 and played 4560 give 240,
                                    // so 160 zeros are added and written becomes 4960.
                                    try {
                                        audioTrack.write(silence, 0, 160);
                                    } catch (Throwable e) {
                                        ResultUtils.createFailure(e);
                                    }
                                    written += (long) 160;
                                }
                            }
                            try {
                                // Pausing and then flushing drops any unplayed samples, so the
                                // next burst starts from an empty track.
                                audioTrack.pause();
                                audioTrack.flush();
                            } catch (Throwable e) {
                                ResultUtils.createFailure(e);
                            }
                            // Puts gain, ducking and speech-detection state back to their idle
                            // values before the next burst.
                            audioPipeline.currentGain = 1.0f;
                            audioPipeline.duckGain = 1.0f;
                            audioPipeline.speechActive = false;
                            audioPipeline.hangoverCount = 0;
                            // Leaves the drain loop and returns to the outer loop, which waits for
                            // the next burst's first frame.
                            break;
                        }
                        try {
                            audioTrack.write(queuedFrame, 0, queuedFrame.length);
                        } catch (Throwable e) {
                            ResultUtils.createFailure(e);
                        }
                        // Frames queued before play() are written back to back, with no silence
                        // padding.
                        written += (long) queuedFrame.length;
                    }
                }
                return;
            }
            case 2: {
                LambdaBase lambdaBase = (LambdaBase) this.extra;
                // This kind is the one built by the two-argument constructor, which stores the
                // task in extra.
                ServiceConnector.enqueue((ServiceConnector) this.payload, (ServiceTask) lambdaBase);
                return;
            }
            case 3: {
                ServiceConnector serviceConnector = (ServiceConnector) this.payload;
                Intrinsics.checkNotNull(serviceConnector, "this$0");
                ServiceBinding serviceBinding = (ServiceBinding) this.extra;
                Intrinsics.checkNotNull(serviceBinding, "$service");
                serviceConnector.getLogger().info("Sleeping 1000 ms before next bind attempt", null);
                // Blocks the thread running this task for one second before retrying.
                // SystemClock.sleep does not end early on interrupt.
                SystemClock.sleep(1000L);
                ServiceInfo serviceInfo = serviceBinding.connection;
                // Only ServiceConnector.BOUND counts as a successful bind.
                boolean equals = serviceConnector.bind(serviceInfo, serviceBinding.componentName).equals(ServiceConnector.BOUND);
                serviceConnector.getLogger().info("bindService to " + serviceInfo.name + " result: " + equals, null);
                // Makes no further attempt: after a failed second bind it only dispatches a
                // ConnectorAction of kind 1.
                if (!equals) {
                    serviceConnector.getLogger().warn("Failed to bind again. Giving up.", null);
                    serviceConnector.dispatch(new ConnectorAction(serviceConnector, 1));
                }
                return;
            }
            case 4: {
                // The CaptureState is read from the ObjectRef's element when the task runs, not
                // when the task is built.
                CaptureState captureState = (CaptureState) ((ObjectRef) this.payload).element;
                boolean saveImage = captureState.saveImage;
                PreviewFrame previewFrame = (PreviewFrame) this.extra;
                CaptureActivity captureActivity = captureState.activity;
                // When saveImage is set, the frame is encoded to JPEG at quality 90 and decoded at
                // half size. A 1280x720 frame becomes 640x360. The bitmap is then rotated and
                // written at quality 100 to a temp file in the cache.
                if (saveImage) {
                    FrameData frameData = previewFrame.frameData;
                    ImageBuffer imageBuffer = frameData.source;
                    Rect rect = new Rect(0, 0, imageBuffer.width, imageBuffer.height);
                    YuvImage yuvImage = new YuvImage(imageBuffer.data, frameData.stride, imageBuffer.width, imageBuffer.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    int rotation = frameData.rotation;
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // Rotation builds a new bitmap with filtering off. When rotation is 0 the
                        // decoded bitmap is kept as it is.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", previewFrame.result.getText());
                Result scanResult = previewFrame.result;
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.getBarcodeFormat().toString());
                byte[] rawBytes = scanResult.getRawBytes();
                // The raw-bytes extra is set only when the scan produced a non-empty byte array.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = scanResult.getResultMetadata();
                if (metadata != null) {
                    ResultMetadataType extensionKey = ResultMetadataType.UPC_EAN_EXTENSION;
                    // Each metadata key is checked on its own, and a missing key adds no extra.
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable iterable = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segment names follow iteration order, such as
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and then SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] segment : (Iterable<byte[]>) iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK. The result is set before returnResult() so the Intent
                // goes back with it.
                captureActivity.setResult(-1, intent);
                captureState.returnResult();
                return;
            }
            case 5: {
                // The camera's serial thread asks for the next preview frame for the callback.
                ((CameraInstance) this.payload).requestPreview((PreviewCallback) this.extra);
                return;
            }
            case 6: {
                TraceLogger tracerLogger = (TraceLogger) this.payload;
                LogRecord logRequest = (LogRecord) this.extra;
                // The logger is prepared and marked STASHED before any file work is done.
                tracerLogger.prepare();
                tracerLogger.setState(TraceLogger.State.STASHED);
                Context context = tracerLogger.context;
                Intrinsics.checkNotNull(context, "context");
                String processName = PathUtils.processName(context);
                // The package's own process uses "tracer". Any other process uses "tracer-" plus
                // its name, with ':' turned into '-' and the result URI-encoded; for example,
                // "app:sync" gives "tracer-app-sync".
                String dirName = processName.equals(context.getPackageName()) ? "tracer" : "tracer-" + Uri.encode(processName.replace(':', '-'));
                File cacheDir = context.getCacheDir();
                // Log files live in cacheDir/dirName/logs.
                File logsDir = kotlin.io.FilesKt.resolve(new File(cacheDir, dirName), "logs");
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    PathUtils.ensureDirectory(logsDir);
                } catch (IOException e) {
                    // A failure to create the directory is swallowed, and the writes below are
                    // still attempted.
                    logsDir.toString();
                }
                LogRotation logRotation = tracerLogger.rotation;
                int ordinal = logRotation.ordinal();
                // Ordinal 0 is the first-write state. It starts a.log, deletes b.log, overwrites
                // a.log with the stashed pendingLines (append false) and moves the rotation to
                // APPEND_A. In that branch logRequest itself is not written.
                switch (ordinal) {
                    case 0: {
                        File fileA = kotlin.io.FilesKt.resolve(logsDir, "a.log");
                        kotlin.io.FilesKt.resolve(logsDir, "b.log").delete();
                        tracerLogger.logsFile = fileA;
                        tracerLogger.rotation = LogRotation.APPEND_A;
                        tracerLogger.writeLines(tracerLogger.pendingLines, false);
                        break;
                    }
                    default: {
                        int maxFileSize = tracerLogger.maxFileSize;
                        switch (ordinal) {
                            case 1: {
                                File logsFile = tracerLogger.logsFile;
                                if (logsFile == null) {
                                    // Stops with Kotlin's UninitializedPropertyAccessException if
                                    // no file was ever chosen.
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logsFile");
                                    throw null;
                                }
                                // When the current file is larger than maxFileSize bytes, the
                                // other file is deleted and becomes the target, so at most a.log
                                // and b.log exist. For example, with a limit of 100000, a.log at
                                // 100001 bytes switches writing to a fresh b.log.
                                if (logsFile.length() > maxFileSize) {
                                    File fileB = kotlin.io.FilesKt.resolve(logsDir, "b.log");
                                    fileB.delete();
                                    tracerLogger.logsFile = fileB;
                                    tracerLogger.rotation = LogRotation.APPEND_B;
                                }
                                break;
                            }
                            case 2: {
                                File logsFile = tracerLogger.logsFile;
                                if (logsFile == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logsFile");
                                    throw null;
                                }
                                // The mirror of the case above: an oversized b.log switches
                                // writing back to a fresh a.log.
                                if (logsFile.length() > maxFileSize) {
                                    File fileA = kotlin.io.FilesKt.resolve(logsDir, "a.log");
                                    fileA.delete();
                                    tracerLogger.logsFile = fileA;
                                    tracerLogger.rotation = LogRotation.APPEND_A;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // After any switch, the single record is appended (append true) to
                        // whichever file is now current.
                        tracerLogger.writeLines(kotlin.collections.CollectionsKt.listOf(logRequest), true);
                        break;
                    }
                }
                return;
            }
            case 7: {
                // Refreshes the entry only when the policy reports that the key's refresh
                // interval, measured in FetchRepository.TIME_UNIT, has expired.
                CacheEntry cacheEntry = (CacheEntry) this.payload;
                FetchRepository fetchRepository = cacheEntry.repository;
                HolderRefreshPolicy holderRefreshPolicy = fetchRepository.refreshPolicy;
                CacheConfig config = cacheEntry.config;
                long refreshInterval = config.refreshInterval;
                TimeUnit timeUnit = FetchRepository.TIME_UNIT;
                CacheKey key = cacheEntry.key;
                if (holderRefreshPolicy.isExpired(key, refreshInterval, timeUnit)) {
                    RemoteConfigLoader fetcher = fetchRepository.fetcher;
                    // On SUCCESS the fetched data goes into the shared cache and the entry's
                    // current holder, and the listener is told. NOT_MODIFIED keeps the old data.
                    // Any other status returns without saving a timestamp.
                    FetchStatus status = fetcher.fetch(key, (FetchRequest) this.extra);
                    switch (status) {
                        case SUCCESS: {
                            CacheData cacheData = (CacheData) fetcher.data;
                            if (cacheData == null) {
                                throw new IllegalStateException("Cannot get data if retrieve status is not SUCCESS");
                            }
                            fetchRepository.cache.put(key, cacheData);
                            CacheData cacheData2 = (CacheData) fetcher.data;
                            if (cacheData2 == null) {
                                throw new IllegalStateException("Cannot get data if retrieve status is not SUCCESS");
                            }
                            cacheEntry.current.set(cacheData2);
                            config.updateListener.onUpdated(key);
                            break;
                        }
                        case NOT_MODIFIED:
                            break;
                        default:
                            return;
                    }
                    fetchRepository.clock.getClass();
                    // The timestamp is stored in milliseconds under prefKey(key) only after
                    // SUCCESS or NOT_MODIFIED, so a failed fetch leaves the entry still counted as
                    // expired.
                    Date date = new Date();
                    ((SharedPreferences) holderRefreshPolicy.prefs).edit().putLong(HolderRefreshPolicy.prefKey(key), date.getTime()).apply();
                }
                return;
            }
            case 8: {
                ((ProfileInstallerInitializer) this.payload).getClass();
                Handler handler;
                // On API 28 and above the handler comes from AsyncHandlers.createAsync, and below
                // that a plain Handler is used. Both post to the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0–999 and the task runs 5000–5999 ms
                // later.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                Context context = (Context) this.extra;
                handler.postDelayed(new BackgroundTask(context, 0), jitter + 5000);
                return;
            }
            case 9: {
                // The callback runs on whatever thread executes this Runnable.
                Typeface typeface = (Typeface) this.extra;
                ((TypefaceCallback) this.payload).onTypefaceReady(typeface);
                return;
            }
            default: {
                // Sends two frames with empty bodies to remoteAddress, encoded with codes 2306 and
                // then 1, and then closes the socket.
                RewindClient rewindClient = (RewindClient) this.payload;
                DatagramSocket datagramSocket = (DatagramSocket) this.extra;
                try {
                    // Both sends share one try, so a failure skips the remaining send. close()
                    // still runs either way.
                    // The client's socket field is already cleared, so these go out on the socket being closed.
                    for (byte[] frame : new byte[][]{rewindClient.encodeFrame(2306, new byte[0]), rewindClient.encodeFrame(1, new byte[0])}) {
                        datagramSocket.send(new java.net.DatagramPacket(frame, frame.length, rewindClient.remoteAddress));
                    }
                } catch (Throwable e) {
                    ResultUtils.createFailure(e);
                }
                try {
                    // Closing has its own try, so the socket is closed even if a send threw.
                    datagramSocket.close();
                } catch (Throwable e) {
                    ResultUtils.createFailure(e);
                }
                return;
            }
        }
    }

    /**
     * Fixes kind at 2. The task is stored as a LambdaBase, which case 2 casts back to ServiceTask,
     * so the task passed in must be a LambdaBase.
     */
    public TaskRunner2(ServiceConnector serviceConnector, ServiceTask serviceTask) {
        this.kind = 2;
        this.payload = serviceConnector;
        this.extra = (LambdaBase) serviceTask;
    }
}
