package app.core;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** File functions of kotlin.io (FilesKt) under the names the callers use; text is UTF-8. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** The whole file as bytes. */
    public static byte[] readFile(File file) {
        return FilesKt.readBytes(file);
    }
}
