// Stand-in for androidx.compose.foundation.gestures.ScrollableDefaults (R8-merged as a): the shared default fling behaviour.
package androidx.compose.foundation.gestures;

import app.core.FlingSpec;

public final class a {
    public static final FlingSpec b = new FlingSpec();

    private a() {
    }
}
