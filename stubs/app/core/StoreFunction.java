// Stand-in for the close action of androidx.datastore's file storage: the file stops counting as open.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreFunction implements Function0<Unit> {
    public final StoreSpec spec;

    public StoreFunction(StoreSpec spec, int kind) {
        this.spec = spec;
    }

    @Override
    public Unit invoke() {
        synchronized (StoreSpec.LOCK) {
            StoreSpec.ACTIVE_FILES.remove(spec.fileConfig.getValue().location.toString());
        }
        return Unit.INSTANCE;
    }
}
