// Stand-in for androidx.datastore.core.FileStorage / OkioStorage as the app's copy reads them: one store per file, process-wide.
package app.core;

import androidx.datastore.core.Storage;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreSpec {
    public static final Object LOCK = new Object();
    /** Paths of the stores that are open now. */
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();

    public final Lazy<FileConfig> fileConfig;
    public final CoroutineScope scope;
    public final Function2<FileConfig, CoroutineScope, Storage> storageFactory;

    public StoreSpec(Lazy<FileConfig> fileConfig, CoroutineScope scope, Function2<FileConfig, CoroutineScope, Storage> storageFactory) {
        this.fileConfig = fileConfig;
        this.scope = scope;
        this.storageFactory = storageFactory;
    }
}
