/*
 * Background work job that asks ArbiterUpdateManager to run an update, but only when a check on
 * its update state passes. On both branches it reports success. ArbiterFactory builds the instance
 * that the manager's update can use.
 */
package ru.rustore.sdk.pushclient.internal.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.rustore.sdk.pushclient.actions.ArbiterUpdateManager
import ru.rustore.sdk.pushclient.config.ConfigModule
import app.core.Wd0
import app.core.Yv0
import app.core.Zv0

internal class ArbiterUpdateFallbackWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // When the check fails, no update is started and the job simply completes.
        if (Wd0.a(ArbiterUpdateManager.updateState)) {
            ArbiterUpdateManager.update(ArbiterUpdateManager.getInstance())
        }
        // Returning success on both paths means WorkManager treats this run as finished and does
        // not retry it.
        return Result.success()
    }

    object ArbiterFactory {
        // Null when the config module is not initialized or the lookup fails.
        fun getInstance(): Yv0? =
            runCatching { Zv0.a(ConfigModule.requireConfig().application.applicationContext) }.getOrNull()
    }
}
