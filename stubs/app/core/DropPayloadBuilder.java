// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl: clip and source set field by field, then built.
package app.core;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

public final class DropPayloadBuilder implements PayloadBuilder {
    public ClipData clipData;
    public int source;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clipData, source).build();
    }
}
