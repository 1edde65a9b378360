// Stand-in for OK Tracer's module context, which ReportUtils' module constructor takes.
package app.core;

import android.content.Context;

public final class ModuleContext {
    public final Context context;

    public ModuleContext(Context context) {
        this.context = context;
    }
}
