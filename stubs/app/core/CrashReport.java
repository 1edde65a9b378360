// Stand-in for OK Tracer's crash report: a report folder and the files in it.
package app.core;

import java.io.File;

public final class CrashReport {
    public final String mainFile;
    public final String systemStateFile;
    public final String tagsFile;
    public final String stackFile;
    public final String threadDumpFile;
    public final String logsFile;
    public final CrashKind crashKind;

    public CrashReport(File dir, CrashKind crashKind) {
        this.mainFile = dir.getPath();
        this.systemStateFile = new File(dir, "system_state.json").getPath();
        this.tagsFile = new File(dir, "tags.json").getPath();
        this.stackFile = new File(dir, "stack.gz").getPath();
        this.threadDumpFile = new File(dir, "threads.gz").getPath();
        this.logsFile = new File(dir, "logs.gz").getPath();
        this.crashKind = crashKind;
    }

    // A folder is named "<time>-<kind>", so its kind is known when it is read back.
    public static CrashReport fromDir(File dir) {
        String name = dir.getName();
        return new CrashReport(dir, CrashKind.valueOf(name.substring(name.indexOf('-') + 1)));
    }
}
