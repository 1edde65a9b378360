/*
 * Runs the client's startup sequence in the order written: internal initialization, background
 * state observation, a refresh driven by the push-enabled flag from config, a startup sync, and
 * finally a coordinator start. The coordinator receives the application plus two callbacks, one
 * starting the diagnostics observers and one refreshing config.
 */
package ru.rustore.sdk.pushclient.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.rustore.sdk.pushclient.config.ConfigModule

class OnInitializeAction(
    private val vkpnsClient: VkpnsClient,
) {

    suspend operator fun invoke() {
        vkpnsClient.initializeInternal()

        val stateHolder = vkpnsClient.stateHolder.value
        // Fire-and-forget: invoke does not wait for observation to begin or finish.
        stateHolder.scope.launch(Dispatchers.IO) {
            stateHolder.startObserving()
        }

        val refresher = vkpnsClient.refresher.value
        // Throws if ConfigModule was never initialized, after the earlier steps have already run.
        val config = ConfigModule.vkpnsPushConfig
            ?: throw IllegalStateException("ConfigModule.init() must be called before accessing its members")
        refresher.refresh(config.pushEnabled)

        vkpnsClient.startupSync.value.sync()

        vkpnsClient.startupCoordinator.value.start(
            vkpnsClient.application,
            {
                val externalAppsDiagnostics = vkpnsClient.externalAppsDiagnostics.value
                externalAppsDiagnostics.scope.launch {
                    externalAppsDiagnostics.observeExternalApps()
                }

                val packagesDiagnostics = vkpnsClient.packagesDiagnostics.value
                packagesDiagnostics.scope.launch {
                    packagesDiagnostics.observePackages()
                }
            }
        ) {
            vkpnsClient.configRefresher.value.refresh()
        }
    }
}
