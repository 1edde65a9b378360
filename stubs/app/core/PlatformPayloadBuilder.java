// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl: a payload built through the public compat builder.
package app.core;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

/**
 * Holds clip and source only; no flags or extras.
 */
public final class PlatformPayloadBuilder implements PayloadBuilder {
    public final ClipData clipData;
    public final int source;

    public PlatformPayloadBuilder(ClipData clipData, int source) {
        this.clipData = clipData;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clipData, source).build();
    }
}
