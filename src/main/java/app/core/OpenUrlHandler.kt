package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens one of the project's pages in the browser: 0 its Telegram group, 1 its privacy policy. */
class OpenUrlHandler(private val context: Context, private val kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        val page = if (kind == 0) "telegram" else "privacy"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://relayportal.example/$page"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A phone without a browser leaves the button doing nothing rather than failing.
        runCatching { context.startActivity(intent) }
        return Unit
    }
}
