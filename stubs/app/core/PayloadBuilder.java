// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat: builds the content payload of a drop.
package app.core;

import androidx.core.view.ContentInfoCompat;

public interface PayloadBuilder {
    ContentInfoCompat build();
}
