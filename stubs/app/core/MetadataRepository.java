// Stand-in for the push SDK's metadata repository: the app's manifest meta-data.
package app.core;

import android.os.Bundle;

public final class MetadataRepository {
    public final Bundle metadata;

    public MetadataRepository(Bundle metadata) {
        this.metadata = metadata;
    }
}
