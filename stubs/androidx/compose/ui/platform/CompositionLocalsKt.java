// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, LocalLayoutDirection, LocalUriHandler, LocalFontFamilyResolver, LocalInputModeManager, LocalClipboardManager.
package androidx.compose.ui.platform;

import app.core.LocalKey;

public final class CompositionLocalsKt {

    private CompositionLocalsKt() {}

    public static final LocalKey LocalDensity = new LocalKey(null, null);
    public static final LocalKey LocalLayoutDirection = new LocalKey(null, null);
    public static final LocalKey LocalUriHandler = new LocalKey(null, null);
    public static final LocalKey LocalFontFamilyResolver = new LocalKey(null, null);
    public static final LocalKey LocalInputModeManager = new LocalKey(null, null);
    public static final LocalKey LocalClipboardManager = new LocalKey(null, null);
}
