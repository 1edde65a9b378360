// Stand-in for the push SDK's external apps diagnostics observers: report a device without any push host,
// and each change of installed packages, which may change the master host.
package ru.rustore.sdk.pushclient.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import ru.rustore.sdk.pushclient.apps.ExternalAppsDiagnostics
import ru.rustore.sdk.pushclient.events.ClientNoMasterHostFoundEvent
import ru.rustore.sdk.pushclient.events.ClientUpdateMasterEvent

suspend fun ExternalAppsDiagnostics.observeExternalApps() {
    if (externalAppsRepository.hostApps().isEmpty()) {
        analyticsSender.send(ClientNoMasterHostFoundEvent(ArrayList(packagesRepository.installedPackages())))
    }
}

suspend fun ExternalAppsDiagnostics.observePackages() {
    packageChanges(packagesRepository.context).collect { analyticsSender.send(ClientUpdateMasterEvent()) }
}

private fun packageChanges(context: Context) = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(intent.action)
        }
    }
    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addDataScheme("package")
    }
    context.registerReceiver(receiver, filter)
    awaitClose { context.unregisterReceiver(receiver) }
}
