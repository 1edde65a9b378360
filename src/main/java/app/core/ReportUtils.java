/*
 * Helpers for a crash-report uploader, plus a few small utilities that share the class. The class
 * picks its behaviour from the int kind field. buildEventJson assembles event metadata as JSON.
 * mergeRecords and insertRecord keep a sorted, capped list of drop counters. sendReports walks the
 * pending crash reports, attaches drained drop counters to the first one, and calls uploadReport,
 * which reads the report's files, builds a multipart form and posts it. Instance methods switch on
 * kind to produce an outline, a scale factor or a string. interpolate and removeSpans are
 * standalone static helpers.
 */
package app.core;

import android.view.inputmethod.InputConnection;
import androidx.emoji2.text.EmojiSpan;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.builders.ListBuilder;
import kotlin.random.PlatformRandomKt;

public class ReportUtils implements ContentScaling, OutlineShape {
    /**
     * Selects behaviour in the instance methods: 2 gives a vertical outline inset, 6 gives
     * always-fit scaling, 4 makes toString return "Empty"; any other value takes the default
     * branches.
     */
    public final int kind;

    // Piecewise-linear lookup; past the last point it scales by the last point's ratio.
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float fAbs = Math.abs(f);
        float fSignum = Math.signum(f);
        // fArr must be sorted ascending for binarySearch; fArr2 holds the output value at the same
        // index.
        int iBinarySearch = Arrays.binarySearch(fArr, fAbs);
        if (iBinarySearch >= 0) {
            return fSignum * fArr2[iBinarySearch];
        }
        // Decodes binarySearch's negative result into the insertion point, i.e. the index of the
        // first x greater than |f|; i2 is the point just below.
        int i = -(iBinarySearch + 1);
        int i2 = i - 1;
        if (i2 < fArr.length - 1) {
            float f4;
            float f5;
            float f6;
            float f7;
            // Below the first point the segment starts at the origin (0,0). Example: fArr={1,2},
            // fArr2={10,30}, f=0.5 gives 0.5*10 = 5.
            if (i2 == -1) {
                f4 = 0.0f;
                f6 = fArr[0];
                f5 = 0.0f;
                f7 = fArr2[0];
            } else {
                f4 = fArr[i2];
                f6 = fArr[i];
                f5 = fArr2[i2];
                f7 = fArr2[i];
            }
            // Guards against division by zero when two x points are equal. Example: f=-1.5 with
            // the arrays above gives i=1, fraction 0.5, 10+20*0.5=20, and the sign makes it -20.
            float fraction = f4 == f6 ? 0.0f : (fAbs - f4) / (f6 - f4);
            return fSignum * ((f7 - f5) * Math.max(0.0f, Math.min(1.0f, fraction)) + f5);
        }
        // Past the last point the last ratio is applied to the signed f, so the sign needs no
        // separate handling. Example: f=4 gives 30/2*4=60. A last x of 0 yields 0.
        float f8 = fArr[fArr.length - 1];
        float f9 = fArr2[fArr.length - 1];
        if (f8 != 0.0f) {
            return (f9 / f8) * f;
        }
        return 0.0f;
    }

    public static JSONObject buildEventJson(SystemState systemState, List<String> tags, Date sampleTime,
            TraceContext trace, long diskFree, long freeRam, int mask) {
        try {
            // Mask bits 32, 64 and 128 drop the trace, diskFree and freeRam. The value -1 is the
            // marker the checks below use to omit a field.
            if ((mask & 32) != 0) {
                trace = null;
            }
            if ((mask & 64) != 0) {
                diskFree = -1;
            }
            if ((mask & 128) != 0) {
                freeRam = -1;
            }
            Intrinsics.checkNotNullParameter(systemState, "systemState");
            JSONObject jSONObjectPut = new JSONObject();
            // Copies every system property into a nested object, which later replaces the
            // "properties" key of the system-state JSON.
            for (Map.Entry entry : (Set<Map.Entry>) systemState.properties.entrySet()) {
                jSONObjectPut.put((String) entry.getKey(), entry.getValue());
            }
            if (diskFree >= 0) {
                jSONObjectPut.put("diskFree", String.valueOf(diskFree));
            }
            if (freeRam >= 0) {
                jSONObjectPut.put("freeRAM", String.valueOf(freeRam));
            }
            // In org.json, putting a null value removes the key, so issueKey and sampleUuid are
            // guaranteed absent from the output.
            jSONObjectPut.put("issueKey", (Object) null);
            // ISO-8601 timestamp with a numeric zone offset such as +03:00. Locale.US keeps the
            // digits ASCII whatever the device locale is.
            String str = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX",
                    Locale.US).format(sampleTime);
            Intrinsics.checkNotNullExpressionValue(str, "{\n        SimpleDateForm…      .format(date)\n    }");
            jSONObjectPut.put("date", str);
            JSONObject jSONObjectS = SystemStateJson.toJson(systemState);
            jSONObjectS.put("properties", jSONObjectPut);
            jSONObjectS.put("sampleUuid", (Object) null);
            // The tags key is written only when there are tags; an empty list leaves it out.
            if (!tags.isEmpty()) {
                jSONObjectS.put("tags", new JSONArray((Collection) tags));
            }
            if (trace != null) {
                jSONObjectS.put("traceId", trace.traceId);
                jSONObjectS.put("spanId", trace.spanId);
                jSONObjectS.put("traceFlags", trace.traceFlags);
            }
            return jSONObjectS;
        } catch (Throwable th) {
            // Rethrows the original Throwable, including a checked JSONException, unwrapped, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    public static boolean removeSpans(InputConnection connection, Editable text,
            int selectionLen, int beforeLength, boolean afterLength) {
        int iMin;
        int iMin2;
        int iMin3;
        int iMin4;
        // A null text or a negative length rejects the call with false and deletes nothing.
        if (text != null && selectionLen >= 0 && beforeLength >= 0) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            // Acts only on a collapsed cursor; a real selection or a missing one returns false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                // afterLength selects code-point counting. selectionLen counts code points
                // backward from the cursor and beforeLength counts forward; otherwise both count
                // chars.
                if (afterLength) {
                    // Step by code points; an unpaired surrogate makes the range invalid (-1).
                    int iMax = Math.max(selectionLen, 0);
                    int length = text.length();
                    if (selectionStart >= 0 && length >= selectionStart && iMax >= 0) {
                        int i = iMax;
                        int i2 = 0;
                        int i3 = selectionStart;
                        while (true) {
                            // i counts the code points still to skip and i2 marks that a low
                            // surrogate was passed and its high half is still owed. Example: "a😀"
                            // with the cursor at 3 and selectionLen 1 passes the low surrogate at
                            // 2 and then the high one at 1, giving 1.
                            if (i == 0) {
                                iMin3 = i3;
                                break;
                            }
                            if (i3 - 1 < 0) {
                                // Reaching the text start clamps to 0 when fewer code points
                                // exist, unless a low surrogate is still unpaired.
                                iMin3 = i2 != 0 ? -1 : 0;
                                break;
                            } else {
                                char cCharAt = text.charAt(i3 - 1);
                                if (i2 != 0) {
                                    if (!Character.isHighSurrogate(cCharAt)) {
                                        iMin3 = -1;
                                        break;
                                    }
                                    i--;
                                    i3--;
                                    i2 = 0;
                                } else if (!Character.isSurrogate(cCharAt)) {
                                    i--;
                                    i3--;
                                } else if (Character.isHighSurrogate(cCharAt)) {
                                    iMin3 = -1;
                                    break;
                                } else {
                                    i2 = 1;
                                    i3--;
                                }
                            }
                        }
                    } else {
                        iMin3 = -1;
                    }
                    int iMax2 = Math.max(beforeLength, 0);
                    int length2 = text.length();
                    if (selectionEnd >= 0 && length2 >= selectionEnd && iMax2 >= 0) {
                        int i4 = 0;
                        int i5 = iMax2;
                        int i6 = selectionEnd;
                        while (true) {
                            if (i5 == 0) {
                                iMin4 = i6;
                                break;
                            }
                            if (i6 >= length2) {
                                // Forward mirror of the loop above: reaching the end clamps to the
                                // text length, unless a high surrogate is left unpaired.
                                iMin4 = i4 != 0 ? -1 : i6;
                                break;
                            } else {
                                char cCharAt2 = text.charAt(i6);
                                if (i4 != 0) {
                                    if (!Character.isLowSurrogate(cCharAt2)) {
                                        iMin4 = -1;
                                        break;
                                    }
                                    i5--;
                                    i6++;
                                    i4 = 0;
                                } else if (!Character.isSurrogate(cCharAt2)) {
                                    i5--;
                                    i6++;
                                } else if (Character.isLowSurrogate(cCharAt2)) {
                                    iMin4 = -1;
                                    break;
                                } else {
                                    i4 = 1;
                                    i6++;
                                }
                            }
                        }
                    } else {
                        iMin4 = -1;
                    }
                    if (iMin3 == -1 || iMin4 == -1) {
                        return false;
                    }
                    iMin = iMin3;
                    iMin2 = iMin4;
                } else {
                    // Char mode simply clamps the range to [0, length] without checking
                    // surrogates.
                    iMin = Math.max(selectionStart - selectionLen, 0);
                    iMin2 = Math.min(selectionEnd + beforeLength, text.length());
                }
                // Widens the range to cover every EmojiSpan it touches, so an emoji is deleted
                // whole or not at all. With no span found nothing is deleted and the method
                // returns false.
                EmojiSpan[] spans = text.getSpans(iMin, iMin2, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    int iMin5 = iMin;
                    int iMax3 = iMin2;
                    for (EmojiSpan span : spans) {
                        iMin5 = Math.min(text.getSpanStart(span), iMin5);
                        iMax3 = Math.max(text.getSpanEnd(span), iMax3);
                    }
                    int iMax4 = Math.max(iMin5, 0);
                    int iMin6 = Math.min(iMax3, text.length());
                    // The batch edit groups the deletion into a single update for the input
                    // connection.
                    connection.beginBatchEdit();
                    text.delete(iMax4, iMin6);
                    connection.endBatchEdit();
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static List<DropRecord> mergeRecords(List<DropRecord> aggregatedRecords, Collection<DropRecord> incomingRecords) {
        // aggregatedRecords must already be sorted by SortComparator2, because insertRecord
        // binary-searches it.
        Intrinsics.checkNotNullParameter(aggregatedRecords, "sortedRecords");
        if (aggregatedRecords.isEmpty()) {
            // With nothing aggregated, the result is just the incoming records sorted. With
            // nothing incoming, the original list is returned as is.
            return kotlin.collections.CollectionsKt.sortedWith(incomingRecords, SortComparator2.INSTANCE);
        }
        if (!incomingRecords.isEmpty()) {
            ListBuilder logPartsD = new ListBuilder();
            logPartsD.addAll(aggregatedRecords);
            for (DropRecord record : incomingRecords) {
                // Each insert either merges into an equal record or keeps the copy sorted.
                insertRecord(logPartsD, record);
            }
            // Over the limit: remove random entries and keep their total in one record.
            if (logPartsD.size() > 15) {
                kotlin.random.Random random = kotlin.random.Random.Default;
                Intrinsics.checkNotNullParameter(random, "<this>");
                Random javaRandom = PlatformRandomKt.asJavaRandom(random);
                int i = 0;
                // Shrinks to 14 and sums the removed counts. The overflow record may merge into an
                // existing one, so the result holds at most 15 records. Example: 17 entries drop 3
                // at random, then one record is added back.
                while (logPartsD.size() > 14) {
                    i += ((DropRecord) logPartsD.removeAt(javaRandom.nextInt(logPartsD.size()))).count;
                }

                insertRecord(logPartsD, new DropRecord("unknown", i, "max_size_exceeded"));
            }
            return logPartsD.build();
        }
        return aggregatedRecords;
    }

    /**
     * Binary search by SortComparator2 keeps logParts sorted. A record that compares equal is
     * merged rather than duplicated.
     */
    public static void insertRecord(ListBuilder logParts, DropRecord newRecord) {
        SortComparator2 comparator = SortComparator2.INSTANCE;
        int iA = logParts.size();
        int i = logParts.size();
        java.util.Objects.checkFromToIndex(0, iA, i);
        int i2 = 0;
        int i3 = iA - 1;
        int i4;

        while (true) {
            if (i2 > i3) {
                i4 = -(i2 + 1);
                break;
            }
            int i6 = (i2 + i3) >>> 1;
            int iCompare = comparator.compare(logParts.get(i6), newRecord);
            if (iCompare < 0) {
                i2 = i6 + 1;
            } else if (iCompare <= 0) {
                i4 = i6;
                break;
            } else {
                i3 = i6 - 1;
            }
        }
        DropRecord existingAt;
        if (i4 >= 0) {
            existingAt = (DropRecord) logParts.get(i4);
            // On a match, the existing event and reason are kept and only the counts are summed.
            logParts.set(i4, new DropRecord(
                    existingAt.event,
                    existingAt.count + newRecord.count,
                    existingAt.reason
            ));
        } else {
            // Converts the negative search result back into the insertion point that keeps the
            // order.
            logParts.add(-i4 - 1, newRecord);
        }
    }

    // Drop counters go with the first report only and are put back if its upload fails.
    public static void sendReports(List<CrashReport> reports) {
        reports.size();
        int size = reports.size();
        for (int i = 0; i < size; i++) {
            CrashReport hp = reports.get(i);
            Collection collection;
            // Only index 0 drains the shared counter, so each drained batch is sent at most once.
            if (i == 0) {
                TracerRuntime runtime = TracerRuntime.INSTANCE;
                collection = TracerRuntime.dropCounter().drain();
            } else {
                collection = null;
            }
            try {
                uploadReport(hp, collection);
                hp.getClass();
                // The report files are deleted whenever uploadReport returns. That includes its
                // early returns with no token or no system-state file, and a non-200 response,
                // which is only logged.
                kotlin.io.FilesKt.deleteRecursively(new File(hp.mainFile));
            } catch (Throwable unused) {
                // On any throw the files stay in place and the drained counters are put back into
                // the shared counter.
                if (collection != null) {
                    TracerRuntime runtime = TracerRuntime.INSTANCE;
                    TracerRuntime.dropCounter().restore(collection);
                }
            }
        }
    }

    public static void uploadReport(CrashReport hp, Collection<DropRecord> slots) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException, JSONException {
        TracerRuntime runtime = TracerRuntime.INSTANCE;
        String strA = TracerRuntime.crashToken();
        // Without a crash token nothing is sent and nothing is thrown.
        if (strA == null) {
            return;
        }
        File file2 = new File(hp.systemStateFile);
        if (!file2.exists()) {
            return;
        }
        JSONObject jSONObject = new JSONObject(kotlin.io.FilesKt.readText(file2, kotlin.text.Charsets.UTF_8));
        // Tags come from the separate tags file only when the system-state JSON lacks them.
        if (!jSONObject.has("tags")) {
            File file3 = new File(hp.tagsFile);
            if (!file3.exists()) {
                file3 = null;
            }
            String str = file3 != null ? kotlin.io.FilesKt.readText(file3, kotlin.text.Charsets.UTF_8) : null;
            if (str != null) {
                jSONObject.put("tags", new JSONArray(str));
            }
        }
        String string = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "JSONObject(systemStateJs\u2026   }\n        }.toString()");
        // The stack file is required: reading it fails with an exception if it is missing. The
        // thread dump and logs are optional parts.
        byte[] bArrM = kotlin.io.FilesKt.readBytes(new File(hp.stackFile));
        File file4 = new File(hp.threadDumpFile);
        byte[] bArrM2 = file4.exists() ? kotlin.io.FilesKt.readBytes(file4) : null;
        File file5 = new File(hp.logsFile);
        byte[] bArr = file5.exists() ? kotlin.io.FilesKt.readBytes(file5) : null;
        String obj;
        // Drop records are serialized as a JSON array of {event, reason, count}, and null or empty
        // input leaves the part out.
        if (slots != null && !slots.isEmpty()) {
            JSONArray jSONArray = new JSONArray();
            for (DropRecord Route : slots) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("event", Route.event);
                jSONObject2.put("reason", Route.reason);
                jSONObject2.put("count", Route.count);
                jSONArray.put(jSONObject2);
            }
            obj = jSONArray.toString();
        } else {
            obj = null;
        }
        int[] kindIndex = CrashKindSwitchMap.KIND_INDEX;
        CrashKind ia0 = hp.crashKind;
        String str2;
        // Kind indices 1 and 2 send the main payload as "file"; every other kind sends it as
        // "stackTrace".
        switch (kindIndex[ia0.ordinal()]) {
            case 1:
            case 2:
                str2 = "file";
                break;
            default:
                str2 = "stackTrace";
                break;
        }
        String str4;
        switch (kindIndex[ia0.ordinal()]) {
            case 1:
            case 2:
                str4 = "file.gzip";
                break;
            default:
                str4 = "stack.gzip";
                break;
        }
        String path;
        // Index 1 and index 2 each have their own endpoint; all other kinds share the generic one.
        switch (kindIndex[ia0.ordinal()]) {
            case 1:
                path = "api/crash/uploadNative";
                break;
            case 2:
                path = "api/crash/uploadAnr";
                break;
            default:
                path = "api/crash/upload";
                break;
        }
        Object objG = TracerRuntime.components().get(TracerRuntime.CONFIG_KEY);
        if ((objG instanceof CoreTracerConfig ? (CoreTracerConfig) objG : null) == null) {
            new CoreTracerConfigBuilder(0).build();
        }
        // The path is appended pre-encoded and the crash token travels as a query parameter.
        String url2 = Uri.parse("https://sdk-api.apptracer.ru").buildUpon().appendEncodedPath(path)
                .appendQueryParameter("crashToken", strA).toString();
        Intrinsics.checkNotNullExpressionValue(url2, "CoreTracerConfiguration.\u2026)\n            .toString()");
        MultipartBuilder m = new MultipartBuilder(0);
        m.addField("type", ia0.getType());
        m.addField("format", ia0.getFormat());
        if (ia0.getSeverity() != null) {
            m.addField("severity", ia0.getSeverity());
        }
        m.addPart(str2, str4, TracerCore.binaryBody(bArrM));
        m.addPart("uploadBean",
                null, TracerCore.textBody("application/json; charset=utf-8", string));
        if (bArrM2 != null) {
            m.addPart("threadDump", "threads.gzip", TracerCore.binaryBody(bArrM2));
        }
        if (bArr != null) {
            m.addPart("logs", "logs.gzip", TracerCore.binaryBody(bArr));
        }
        if (obj != null) {
            m.addPart("drops", "drops.json", TracerCore.textBody("application/json", obj));
        }
        MultipartForm form = m.build();
        UploadRequest request = new UploadRequest(url2, form);
        HttpResponse response = ((TracerHttpClient) TracerRuntime.httpClient.getValue()).execute(request);
        try {
            int i = response.code;
            String message = response.message;
            String str5 = kotlin.io.TextStreamsKt.readText(response.body.content);
            // The response body goes to applyShutdownCommands whatever the status. A non-200
            // status is only logged and does not throw.
            TracerCore.applyShutdownCommands(str5, Subject.CRASH_REPORT.name);
            if (i != 200) {
                Log.e("Tracer", message + " , " + str5);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(response, th);
            }
        }
        CloseableKt.closeFinally(response, null);
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDir layoutDir, DensityScale density) {
        // kind 2 extends the rectangle by the inset above and below; any other kind extends it
        // left and right.
        switch (this.kind) {
            case 2: {
                float f = density.toPx(Dimens.outlineInset);
                return new RectOutline(new Bounds(0.0f, -f, SizeUtil.width(size), SizeUtil.height(size) + f));
            }
            default: {
                float f = density.toPx(Dimens.outlineInset);
                return new RectOutline(new Bounds(-f, 0.0f, SizeUtil.width(size) + f, SizeUtil.height(size)));
            }
        }
    }

    public ReportUtils(int i) {
        this.kind = i;
    }

    public long computeScale(long intrinsicSize, long targetSize) {
        // kind 6 always scales to fit, which can enlarge: 50x50 into 100x100 gives 2. The default
        // only shrinks: 200x100 into 100x100 gives min(0.5, 1)=0.5, and content that already fits
        // gives 1.
        switch (this.kind) {
            case 6:
                float Y = Math.min(SizeUtil.width(targetSize) / SizeUtil.width(intrinsicSize),
                        SizeUtil.height(targetSize) / SizeUtil.height(intrinsicSize));
                return ScaleUtil.scaleFactor(Y, Y);
            default:
                if (SizeUtil.width(intrinsicSize) <= SizeUtil.width(targetSize) && SizeUtil.height(intrinsicSize) <= SizeUtil.height(targetSize)) {
                    return ScaleUtil.scaleFactor(1.0f, 1.0f);
                }
                float Y2 = Math.min(SizeUtil.width(targetSize) / SizeUtil.width(intrinsicSize),
                        SizeUtil.height(targetSize) / SizeUtil.height(intrinsicSize));
                return ScaleUtil.scaleFactor(Y2, Y2);
        }
    }

    public Signature[] getSignatures(PackageManager manager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public java.lang.String toString() {
        switch (this.kind) {
            case 4:
                return "Empty";
            default:
                return super.toString();
        }
    }

    public ReportUtils(ModuleContext context) {
        // Kind 28 matches none of the switch cases, so every instance method takes its default
        // branch.
        this.kind = 28;
        new CopyOnWriteArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int coerceIn(int value, int min, int max) {
        // Clamps value into [min, max] through the Kotlin ranges helper.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Icons.Filled.ArrowDropDown. */
    public static androidx.compose.ui.graphics.vector.ImageVector dropDownIcon() {
        return IconVectors.plain("Filled.ArrowDropDown");
    }
}
