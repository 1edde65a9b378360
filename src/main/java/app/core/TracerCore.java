/*
 * A utility class whose instances differ only by an integer tag; they are shared as the CODE_
 * constants and give fixed no-op or constant answers for several small interfaces. The static part
 * holds the tracer settings and a lazily built device id provider. It also has request body
 * builders, a shutdown check, a parser that merges remote shutdown commands into the settings map,
 * and bias alignment constants. Instance methods send log lines into a bounded record buffer and
 * tags into the tags storage; both do nothing while AppState.disabled is set.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ok.tracer.nativebridge.NativeBridge;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.ArrayDeque;

public class TracerCore implements Releasable, Key, Matcher, TimeScaler, NativeBridge, Modifiable, Delayable {
   /**
    * Chooses per-instance behavior by value; in the code here only toString reads it.
    */
   public final int tag;
   /**
    * Must be set before isShutdown or applyShutdownCommands run; both throw IllegalStateException
    * while it is null.
    */
   public static volatile TracerSettings settings;
   /**
    * Built once under the instance lock in getDeviceIdProvider and afterwards read without it;
    * being volatile makes the finished provider visible to other threads.
    */
   public static volatile CachedDeviceIdProvider deviceIdProvider;
   /**
    * Biases run from -1 to 1 on each axis, so TOP_LEFT is (-1, -1) and BOTTOM_RIGHT is (1, 1); the
    * other alignments are assigned in the static block.
    */
   public static final Alignment TOP_LEFT = new Alignment(-1.0F, -1.0F);
   public static final Alignment TOP_CENTER;
   public static final Alignment TOP_RIGHT;
   public static final Alignment CENTER_LEFT;
   public static final Alignment CENTER;
   public static final Alignment CENTER_RIGHT;
   public static final Alignment BOTTOM_LEFT;
   public static final Alignment BOTTOM_CENTER;
   public static final Alignment BOTTOM_RIGHT;
   public static final HorizontalBias START;
   public static final HorizontalBias CENTER_X;
   public static final HorizontalBias END;
   public static final VerticalBias TOP;
   public static final VerticalBias CENTER_Y;
   public static final VerticalBias BOTTOM;
   /**
    * One shared instance for each tag value in use; gaps such as 7, 16 and 26 have no constant.
    */
   public static final TracerCore CODE_2 = new TracerCore(2);
   public static final TracerCore CODE_3 = new TracerCore(3);
   public static final TracerCore CODE_4 = new TracerCore(4);
   public static final TracerCore CODE_5 = new TracerCore(5);
   public static final TracerCore CODE_6 = new TracerCore(6);
   public static final TracerCore CODE_8 = new TracerCore(8);
   public static final TracerCore CODE_9 = new TracerCore(9);
   public static final TracerCore CODE_10 = new TracerCore(10);
   public static final TracerCore CODE_11 = new TracerCore(11);
   public static final TracerCore CODE_12 = new TracerCore(12);
   public static final TracerCore CODE_13 = new TracerCore(13);
   public static final TracerCore CODE_14 = new TracerCore(14);
   public static final TracerCore CODE_15 = new TracerCore(15);
   public static final TracerCore CODE_17 = new TracerCore(17);
   public static final TracerCore CODE_18 = new TracerCore(18);
   public static final TracerCore CODE_19 = new TracerCore(19);
   public static final TracerCore CODE_20 = new TracerCore(20);
   public static final TracerCore CODE_21 = new TracerCore(21);
   public static final TracerCore CODE_22 = new TracerCore(22);
   public static final TracerCore CODE_23 = new TracerCore(23);
   public static final TracerCore CODE_24 = new TracerCore(24);
   public static final TracerCore CODE_25 = new TracerCore(25);
   public static final TracerCore CODE_27 = new TracerCore(27);
   public static final TracerCore CODE_28 = new TracerCore(28);
   public static final TracerCore CODE_29 = new TracerCore(29);

   public TracerCore(int tag) {
      this.tag = tag;
   }

   /** A two-axis bias alignment of the layouts; app.core.Alignment is the text alignment. */
   public static final class Alignment extends androidx.compose.ui.BiasAlignment {
      public Alignment(float horizontalBias, float verticalBias) {
         super(horizontalBias, verticalBias);
      }
   }

   public static RequestBody binaryBody(byte[] bytes) {
      // Wraps the bytes unchanged with the generic binary content type.
      return new RequestBody("application/octet-stream", bytes);
   }

   public static RequestBody textBody(String contentType, String content) {
      // The string is encoded with CharsetHolder's default charset, and the content type is passed
      // through as given.
      Charset charset = CharsetHolder.DEFAULT_CHARSET;
      byte[] bytes = content.getBytes(charset);
      return new RequestBody(contentType, bytes);
   }

   public static boolean isShutdown(Subject who) {
      // Reads the volatile field once into a local, so both checks use the same settings object.
      TracerSettings current = settings;
      if (current == null) {
         throw new IllegalStateException("Tracer settings are not initialized.");
      }

      // True if either the global key or the per-subject key is active; a subject named net, for
      // example, checks system.net.shutdown.until.ts.
      return SettingsSupport.isActiveUntil(current, "system.shutdown.until.ts")
            || SettingsSupport.isActiveUntil(current, "system." + who.name + ".shutdown.until.ts");
   }

   public static void applyShutdownCommands(String remoteCfg, String featureName) {
      // Only text that starts with an opening brace is parsed; null, other input or JSON that
      // fails to parse returns with no change.
      if (remoteCfg != null && StringOps.startsWith(remoteCfg, "{", false)) {
         JSONObject root;
         try {
            root = new JSONObject(remoteCfg);
         } catch (JSONException e) {
            return;
         }

         JSONObject commands = root.optJSONObject("commands");
         if (commands == null) {
            return;
         }

         commands.optLong("tagShutdownMs");
         long featureShutdownMs = commands.optLong("featureShutdownMs");
         // optLong gives 0 for an absent or non-numeric entry, so a missing command still passes 0
         // to putLong rather than skipping the key.
         Long globalUntil = commands.optLong("globalShutdownMs");
         Long featureUntil = featureShutdownMs;
         SettingsMap updates = new SettingsMap();
         SettingsSupport.putLong(updates, "system.shutdown.until.ts", globalUntil);
         SettingsSupport.putLong(updates, "system." + featureName + ".shutdown.until.ts", featureUntil);
         SettingsMap built = updates.build();
         TracerSettings current = settings;
         if (current == null) {
            throw new IllegalStateException("Tracer settings are not initialized.");
         }

         // The live map is never edited in place here: a mutable copy is changed and then swapped
         // in whole by compare-and-set.
         AtomicReference ref = (AtomicReference)((Lazy)current.values).getValue();

         while(true) {
            Map old = (Map)ref.get();
            Map merged = kotlin.collections.MapsKt.toMutableMap(old);
            Iterator iterator = built.entrySet().iterator();

            // A null value removes the key, anything else overwrites it.
            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               if (value == null) {
                  merged.remove(key);
               } else {
                  merged.put(key, value);
               }
            }

            // Retry with a fresh snapshot if another writer replaced the map meanwhile.
            do {
               if (ref.compareAndSet(old, merged)) {
                  TracerSettings latest = settings;
                  if (latest == null) {
                     throw new IllegalStateException("Tracer settings are not initialized.");
                  }

                  // Settings are saved only after the swap succeeds, and the settings field is
                  // read again for that.
                  latest.save();
                  return;
               }
            } while (ref.get() == old);
         }
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public Object delay(long time, DelayContinuation source, Continuation continuation) {
      // Starts a new DelayContinuation with the source's block and the caller's continuation; a
      // suspension marker is forwarded, and any other outcome is reported as Unit.
      DelayContinuation next = new DelayContinuation(source.block, continuation);
      next.time = time;
      Unit unit = Unit.INSTANCE;
      Object outcome = next.invokeSuspend(unit);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return unit;
   }

   public DeviceIdProvider getDeviceIdProvider(Context context, Logger2 logger) {
      CachedDeviceIdProvider provider = deviceIdProvider;
      // Double-checked initialization: the fast path skips the lock once a provider exists, and
      // the check inside the lock stops two threads from each building one.
      if (provider == null) {
         synchronized (this) {
            if (deviceIdProvider == null) {
               // Built over device_id.txt in the app's files directory, together with the context
               // and the given logger.
               deviceIdProvider = new CachedDeviceIdProvider(new SmsFlow(25, new java.io.File(context.getFilesDir(), "device_id.txt")), new ContextHolder(context, (byte) 0), new SizeHint(16), logger);
            }

            provider = deviceIdProvider;
            if (provider == null) {
               throw new IllegalStateException("DeviceIdProvider was not initialized!");
            }
         }
      }

      return provider;
   }

   @Override
   public int hashOf(Object value) {
      return -1;
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public boolean matches(Object p1, Object p2) {
      return false;
   }

   @Override
   public Modifier modifier() {
      return EmptyModifier.INSTANCE;
   }

   @Override
   public void release() {
   }

   @Override
   public long scale(long value, int srcUnit, Scale dstUnit) {
      // Ignores srcUnit and scrolls the destination's flow context by the value, returning the
      // amount scrolled.
      FlowContext context = (FlowContext)dstUnit.flowContext;
      long scrolled = FlowContext.scrollBy(context, context.scope, value, context.source);
      return new LongWrapper(scrolled).value;
   }

   @Override
   public void log(String message) {
      // Nothing is logged for a null message, while AppState.disabled is set, or while no tracer
      // exists; the missing tracer is turned into an exception and caught, so the method returns
      // quietly.
      if (message != null && !AppState.disabled) {
         Rp router;
         try {
            router = AppState.tracer;
            if (router == null) {
               throw new IllegalStateException("Required value was null.");
            }
         } catch (IllegalStateException e) {
            return;
         }

         TraceLogger state = router.state;
         // 36 bytes are held back from maxSize for each record, so a maxSize of 36 or less drops
         // every message.
         int limit = state.maxSize - 36;
         if (limit > 0) {
            long now = System.currentTimeMillis();
            byte[] bytes = message.getBytes(CharsetHolder.DEFAULT_CHARSET);
            SimpleDateFormat format = LogFormats.DATE_FORMAT;
            // With limit 10 and a three-byte character starting at byte 9, byte 10 is a
            // continuation byte, so the cut moves back to 9 and only bytes 0 to 8 are kept.
            if (bytes.length > limit) {
               // Do not cut a UTF-8 sequence in the middle: step back over continuation bytes.
               if ((bytes[limit] & 0xc0) == 128) {
                  while (--limit >= 0 && (bytes[limit] & 0xc0) == 128) {}
               }

               bytes = java.util.Arrays.copyOfRange(bytes, 0, limit);
            }

            LogRecord record = new LogRecord(now, bytes);
            RecordBuffer buffer = state.buffer;
            // Appending and evicting happen under the deque's monitor, so totalSize stays the sum
            // of the sizes of the records held.
            synchronized ((ArrayDeque)buffer.records) {
               ((ArrayDeque)buffer.records).addLast(record);
               buffer.totalSize += record.size;
               // Oldest records are evicted until the total fits, so a new record larger than
               // maxSize on its own is evicted too; an empty deque resets the total to 0.
               while (buffer.totalSize > buffer.maxSize) {
                  LogRecord oldest = (LogRecord)((ArrayDeque)buffer.records).removeFirstOrNull();
                  if (oldest == null) {
                     buffer.totalSize = 0;
                     continue;
                  }

                  buffer.totalSize -= oldest.size;
               }
            }

            // Further handling of the record goes to the background executor after the lock is
            // released.
            BackgroundExecutor.execute(new TaskRunner2(state, 6, record));
         }
      }
   }

   @Override
   public void setKey(String key, String value) {
      // A null key is ignored, while a null value is kept in the one-entry map; any exception from
      // the storage is swallowed, so tagging never fails the caller.
      if (key != null) {
         Map tags = kotlin.collections.MapsKt.mapOf(new Pair(key, value));
         if (!AppState.disabled) {
            try {
               TagsStorage storage = AppState.tagsStorage;
               storage.putAll(tags);
            } catch (Exception e) {
            }
         }
      }
   }

   @Override
   public String toString() {
      // Tag 27 prints as NeverEqualPolicy; every other tag uses Object's default text.
      switch (this.tag) {
         case 27:
            return "NeverEqualPolicy";
         default:
            return super.toString();
      }
   }

   static {
      // Same bias scheme as TOP_LEFT: x goes from -1 on the left to 1 on the right, and y from -1
      // at the top to 1 at the bottom.
      TOP_CENTER = new Alignment(0.0F, -1.0F);
      TOP_RIGHT = new Alignment(1.0F, -1.0F);
      CENTER_LEFT = new Alignment(-1.0F, 0.0F);
      CENTER = new Alignment(0.0F, 0.0F);
      CENTER_RIGHT = new Alignment(1.0F, 0.0F);
      BOTTOM_LEFT = new Alignment(-1.0F, 1.0F);
      BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
      BOTTOM_RIGHT = new Alignment(1.0F, 1.0F);
      // Single-axis biases for rows and columns use the same values -1, 0 and 1.
      START = new HorizontalBias(-1.0F);
      CENTER_X = new HorizontalBias(0.0F);
      END = new HorizontalBias(1.0F);
      TOP = new VerticalBias(-1.0F);
      CENTER_Y = new VerticalBias(0.0F);
      BOTTOM = new VerticalBias(1.0F);
   }

   // The same alignments under the further R8 names the layouts read them by.
   public static final androidx.compose.ui.BiasAlignment TOP_START = androidx.compose.ui.BiasAlignment.TopStart;
   public static final androidx.compose.ui.BiasAlignment topStart = TOP_START;
   public static final androidx.compose.ui.BiasAlignment topStartAlign = TOP_START;
   public static final androidx.compose.ui.BiasAlignment boxAlignment = TOP_START;
   public static final androidx.compose.ui.BiasAlignment BOX_ALIGN = TOP_START;
   public static final androidx.compose.ui.BiasAlignment b = TOP_START;
   public static final androidx.compose.ui.BiasAlignment alignCenter = androidx.compose.ui.BiasAlignment.Center;
   public static final androidx.compose.ui.BiasAlignment l = alignCenter;
   /**
    * A separate instance from START, built with the same -1 bias.
    */
   public static final HorizontalBias alignStart = new HorizontalBias(-1.0F);
   public static final HorizontalBias startAlign = alignStart;
   public static final HorizontalBias columnAlignment = alignStart;
   public static final HorizontalBias COLUMN_ALIGN = alignStart;
   public static final HorizontalBias centerVertically = alignStart;
   public static final HorizontalBias n = alignStart;
   public static final HorizontalBias p = new HorizontalBias(0.0F);
   public static final VerticalBias alignTop = new VerticalBias(-1.0F);
   public static final VerticalBias topAlign = alignTop;
   public static final VerticalBias verticalTop = alignTop;
   public static final VerticalBias start = alignTop;
   public static final VerticalBias horizontalStart = alignTop;
   /**
    * A separate instance from CENTER_Y, built with the same 0 bias.
    */
   public static final VerticalBias alignCenterVertically = new VerticalBias(0.0F);
   public static final VerticalBias verticalCenter = alignCenterVertically;
   public static final VerticalBias rowAlignment = alignCenterVertically;
   public static final VerticalBias k = alignCenterVertically;
   public static final VerticalBias alignBottom = new VerticalBias(1.0F);
}
