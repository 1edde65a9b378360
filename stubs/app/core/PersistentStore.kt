// Stand-in for androidx.datastore's file-backed store delegate as the app's shrunk copy builds it.
package app.core

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/** Reads and writes the stored value. */
typealias ValueDeserializer = Serializer<Any?>

/** Gives the value to store in place of a file that could not be read; throwing keeps the failure. */
fun interface StoreMigration {
    fun replace(failure: CorruptionException): Any?
}

/** Produces the migrations that run before the first read. */
fun interface CrashReporterRepository {
    fun migrations(context: Context): List<DataMigration<Any?>>
}

/** The default for a corrupt file: the failure stands. */
class DefaultMigration(@Suppress("UNUSED_PARAMETER") kind: Int) : StoreMigration {
    override fun replace(failure: CorruptionException): Any? = throw failure
}

/** The default migrations: none. */
class DefaultCrashReporter(@Suppress("UNUSED_PARAMETER") kind: Int) : CrashReporterRepository {
    override fun migrations(context: Context): List<DataMigration<Any?>> = emptyList()
}

/** One store per file name, built on first use from the application context. */
class PersistentStore(
    private val name: String,
    private val serializer: ValueDeserializer,
    private val corruption: StoreMigration,
    private val migrations: CrashReporterRepository,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") shared: Boolean,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Any?>> {
    @Volatile
    private var store: DataStore<Any?>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Any?> =
        store ?: synchronized(this) {
            store ?: thisRef.applicationContext.let { app ->
                DataStoreFactory.create(
                    serializer = serializer,
                    corruptionHandler = ReplaceFileCorruptionHandler { corruption.replace(it) },
                    migrations = migrations.migrations(app),
                    scope = scope,
                ) { app.dataStoreFile(name) }
            }.also { store = it }
        }
}
