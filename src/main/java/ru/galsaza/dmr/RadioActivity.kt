package ru.galsaza.dmr

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.ComposeContentLambda
import app.core.ComposeContentView
import app.core.MainViewModel
import app.core.ShutdownRoutine
import app.core.TaskHelper
import app.core.ValueProvider
import kotlinx.coroutines.launch
import ru.galsaza.dmr.data.ServerLink
import ru.galsaza.dmr.service.DmrService

/** The one screen of the app; the content is the root composable fed by the container. */
class RadioActivity : ComponentActivity() {
    lateinit var viewModel: MainViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as StackDmrApp).container
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(container) as T
        })[MainViewModel::class.java]
        setContentView(ComposeContentView(this).apply { setContent(ComposeContentLambda(container, 1)) })
        // Exit turned media-button PTT and the background keys off; the app opened again takes the buttons back.
        container.pendingAction?.setActive(true)
        container.hardwareKeysEnabled = container.repository.hardwareKeysEnabled.value
        // A key assignment waits on its prompt, which a screen made anew does not show: it ends.
        container.keyCapture.value = false
        // A recreated activity gets its first intent again: its link was taken then.
        if (savedInstanceState == null) takeLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takeLink(intent)
    }

    // A shared server link opens the servers screen with an import prompt.
    private fun takeLink(intent: Intent?) {
        val link = intent?.dataString?.let { ServerLink.Companion.parse(it) } ?: return
        viewModel.container.pendingLink.value = link
    }

    /** PTT keys (headset, media buttons, volume keys when allowed) reach the radio before the screen. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        viewModel.container.handleKeyEvent(event) || super.dispatchKeyEvent(event)

    /**
     * Exit: drops the link and APRS-IS, ends a sound check, lets the background keys pass, stops
     * the service and closes the task.
     */
    fun shutdownApp() {
        val container = viewModel.container
        container.primaryRadio.disconnect()
        TaskHelper.runTask(container.primaryRadio, object : ValueProvider { override fun invoke() = Unit })
        container.hardwareKeysEnabled = false
        container.aprs.disconnect()
        container.scope.launch { ShutdownRoutine(container)(this) }
        stopService(Intent(this, DmrService::class.java))
        finishAndRemoveTask()
    }
}
