// Stand-in for OK Tracer's device id file source (the R8 name SmsFlow, kind 25): the file the id is kept in.
package app.core;

import java.io.File;

public final class SmsFlow {
    public final int kind;
    public final File file;

    public SmsFlow(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }
}
