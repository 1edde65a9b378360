/*
 * Creates the app's container when the process starts, then initialises the RuStore push client
 * for this application.
 */
package ru.galsaza.dmr

import android.app.Application
import ru.rustore.sdk.pushclient.RuStorePushClient

class StackDmrApp : Application() {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        RuStorePushClient.init(this, "YOUR_RUSTORE_PROJECT_ID")
    }
}
