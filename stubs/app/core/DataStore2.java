// Stand-in for the owner of a lazily built androidx.datastore store: the store, built on first use, and its file spec.
package app.core;

import kotlin.Lazy;

public final class DataStore2 {
    public final Lazy<DataStoreImpl> delegate;
    public final StoreSpec spec;

    public DataStore2(Lazy<DataStoreImpl> delegate, StoreSpec spec) {
        this.delegate = delegate;
        this.spec = spec;
    }
}
