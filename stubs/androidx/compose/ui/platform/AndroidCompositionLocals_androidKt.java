// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration (a), LocalContext (b), LocalView (f); the host provides them.
package androidx.compose.ui.platform;

import app.core.CompositionLocal;
import app.core.LocalKey;

public final class AndroidCompositionLocals_androidKt {

    private AndroidCompositionLocals_androidKt() {}

    public static final LocalKey a = new LocalKey(null, null);
    public static final LocalKey b = new LocalKey(null, null);
    public static final LocalKey f = new LocalKey(null, null);
    public static final LocalKey LocalContext = b;

    public static CompositionLocal getLocalContext() {
        return b;
    }
}
