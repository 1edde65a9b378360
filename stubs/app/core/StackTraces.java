// Stand-in for OK Tracer's stack trace writer: the throwable with its causes, as printStackTrace writes it.
package app.core;

import java.io.PrintWriter;
import java.io.Writer;

public final class StackTraces {
    private StackTraces() {
    }

    public static void write(Throwable error, Writer writer) {
        PrintWriter printer = new PrintWriter(writer);
        error.printStackTrace(printer);
        printer.flush();
    }
}
