package ru.rustore.sdk.pushclient.data;

import app.core.BuildersKt;
import app.core.Function0;
import app.core.Lambda;
import app.core.Unit;

/**
 * Starts the IPC clients asynchronously in the data source's scope and returns straight away.
 */
public final class StartIpcClientsLambda extends Lambda implements Function0 {
    public final IpcClientsDataSource dataSource;

    public StartIpcClientsLambda(IpcClientsDataSource ipcClientsDataSource) {
        super(0);
        this.dataSource = ipcClientsDataSource;
    }

    @Override
    public final Object invoke() {
        IpcClientsDataSource ipcClientsDataSource = this.dataSource;
        // The mask 3 leaves the context and start arguments at their defaults.
        BuildersKt.launch(ipcClientsDataSource.scope, null, null, new StartIpcClientsBody(ipcClientsDataSource, null), 3);
        return Unit.INSTANCE;
    }
}
