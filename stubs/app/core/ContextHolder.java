// Stand-in for OK Tracer's context holder, which also writes crash reports into the tracer's reports folder.
package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    // The device id provider's holder; the marker only tells this constructor apart.
    public ContextHolder(Context context, byte marker) {
        this(context);
    }

    /**
     * Writes one report folder: the system state JSON, the stack, a dump of all threads and the given log
     * files, each gzipped. Null when the folder cannot be written.
     */
    public CrashReport createReport(CrashKind kind, byte[] stack, JSONObject systemState, Map<Thread, StackTraceElement[]> threads, List<File> logs) {
        File dir = new File(new File(PathUtils.tracerDir(context), "reports"), System.currentTimeMillis() + "-" + kind.name());
        CrashReport report = new CrashReport(dir, kind);
        try {
            PathUtils.ensureDirectory(dir);
            write(new File(report.systemStateFile), systemState.toString().getBytes(StandardCharsets.UTF_8), false);
            write(new File(report.stackFile), stack, true);
            if (!threads.isEmpty()) {
                write(new File(report.threadDumpFile), threadDump(threads).getBytes(StandardCharsets.UTF_8), true);
            }
            if (!logs.isEmpty()) {
                try (OutputStream out = new GZIPOutputStream(new FileOutputStream(report.logsFile))) {
                    for (File log : logs) {
                        if (log != null && log.isFile()) {
                            try (InputStream in = new FileInputStream(log)) {
                                kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                            }
                        }
                    }
                }
            }
            return report;
        } catch (IOException e) {
            return null;
        }
    }

    private static String threadDump(Map<Thread, StackTraceElement[]> threads) {
        StringBuilder dump = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : threads.entrySet()) {
            Thread thread = entry.getKey();
            dump.append('"').append(thread.getName()).append("\" ").append(thread.getState()).append('\n');
            for (StackTraceElement element : entry.getValue()) {
                dump.append("\tat ").append(element).append('\n');
            }
            dump.append('\n');
        }
        return dump.toString();
    }

    private static void write(File file, byte[] bytes, boolean gzip) throws IOException {
        try (OutputStream out = gzip ? new GZIPOutputStream(new FileOutputStream(file)) : new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
