// Stand-in for androidx.datastore.core.DataStoreImpl as the app's shrunk copy reaches it: the cached state, its updates and writes.
package app.core;

import androidx.datastore.core.Storage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataStoreImpl {
    public final CoroutineScope scope;
    public final FileConfig config;
    public final Storage storage;
    public final Function0<Unit> onClose;
    /** The cached state and its updates. */
    public final Cache stateFlow = new Cache();
    /** The values, as the store's data flow gives them. */
    public final MutableStateFlow<Object> data = StateFlowKt.MutableStateFlow(null);
    /** Messages to the store's watchers. */
    public final Channel<Object> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    public DataStoreImpl(CoroutineScope scope, FileConfig config, Storage storage, Function0<Unit> onClose) {
        this.scope = scope;
        this.config = config;
        this.storage = storage;
        this.onClose = onClose;
    }

    public Cache current() {
        return stateFlow;
    }

    /** The cached value; a store not yet read starts empty at version 0. */
    public DataSnapshot readState(boolean requireLock) {
        ReadResult state = stateFlow.currentValue();
        if (state instanceof FailureState) {
            throw new IllegalStateException("DataStore is closed", ((FailureState) state).finalException);
        }
        if (state instanceof DataSnapshot) {
            return (DataSnapshot) state;
        }
        DataSnapshot empty = new DataSnapshot(null, 0);
        stateFlow.updates.setValue(empty);
        return empty;
    }

    public Object i(Object unused, boolean requireLock, Object continuation) {
        return readState(requireLock);
    }

    public static Object refresh(DataStoreImpl store, boolean requireLock, Object continuation) {
        store.readState(requireLock);
        return Unit.INSTANCE;
    }

    /** Stores a new value under the next version and tells the watchers. */
    public void writeData(Object value, boolean updateCache) {
        DataSnapshot next = new DataSnapshot(value, readState(true).version + 1);
        if (updateCache) {
            stateFlow.updates.setValue(next);
        }
        data.setValue(value);
    }

    /** The cached state of a store. */
    public static final class Cache {
        public final MutableStateFlow<ReadResult> updates = StateFlowKt.MutableStateFlow(null);

        public ReadResult currentValue() {
            return updates.getValue();
        }
    }
}
