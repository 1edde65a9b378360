// Stand-in for the push SDK's retry of the host bindings: waits the bind time, then binds again.
package ru.rustore.sdk.pushclient.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StartIpcClientsBody(private val dataSource: IpcClientsDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(dataSource.tokenTimeoutSeconds * 1000)
        IpcClientsDataSource.createIPCClients(dataSource)
    }
}
