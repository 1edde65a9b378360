/*
 * Lazily supplies DataStore pieces for a DataStore2 owner, chosen by kind: kind 0 returns the data
 * of the owner's delegate, and any other kind builds a new DataStoreImpl from the owner's
 * StoreSpec.
 */
package app.core;

import androidx.datastore.core.Storage;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreProvider extends LambdaBase implements ValueProvider {
   public final int kind;
   public final DataStore2 owner;

   public DataStoreProvider(DataStore2 owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            DataStoreImpl impl = (DataStoreImpl)this.owner.delegate.getValue();
            return impl.data;
         default:
            StoreSpec spec = this.owner.spec;
            String path = ((FileConfig)spec.fileConfig.getValue()).location.toString();
            // The file path is registered under a global lock before any storage is created, so a
            // second store on the same path fails with IllegalStateException; this method never
            // removes the path from ACTIVE_FILES.
            synchronized (StoreSpec.LOCK) {
               Set activeFiles = StoreSpec.ACTIVE_FILES;
               if (activeFiles.contains(path)) {
                  String message = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               } else {
                  activeFiles.add(path);
               }
            }

            CoroutineScope scope = spec.scope;
            FileConfig config = (FileConfig)spec.fileConfig.getValue();
            // The storage factory gets the file config and the spec's scope, the same scope the
            // new store is given.
            Storage storage = (Storage)spec.storageFactory.invoke((FileConfig)spec.fileConfig.getValue(), spec.scope);
            StoreFunction function = new StoreFunction(spec, 1);
            return new DataStoreImpl(scope, config, storage, function);
      }
   }
}
