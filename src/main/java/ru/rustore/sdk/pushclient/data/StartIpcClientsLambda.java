/*
 * Provides a zero-argument action that starts the IPC clients. Each invoke launches
 * StartIpcClientsBody on the data source's scope in the default start mode and returns Unit
 * without waiting for it.
 */
package ru.rustore.sdk.pushclient.data;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.core.ValueProvider;
public final class StartIpcClientsLambda extends Lambda implements ValueProvider {
    public final IpcClientsDataSource dataSource;

    public StartIpcClientsLambda(IpcClientsDataSource ipcClientsDataSource) {
        super(0);
        this.dataSource = ipcClientsDataSource;
    }

    @Override
    public final Object invoke() {
        IpcClientsDataSource ipcClientsDataSource = this.dataSource;
        // Each call launches a new coroutine, so repeated invocations run the start body again.
        BuildersKt.launch(ipcClientsDataSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartIpcClientsBody(ipcClientsDataSource));
        return Unit.INSTANCE;
    }
}
