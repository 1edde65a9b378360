/*
 * Creates an extras holder whose map starts out holding every entry of another holder's map.
 */
package app.core;

import java.util.LinkedHashMap;

public final class CopiedCreationExtras extends ExtrasBase {
    public CopiedCreationExtras(ExtrasBase initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.extras).putAll((LinkedHashMap) initialExtras.extras);
    }
}
