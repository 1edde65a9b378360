package app.core

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Writes an export (ADIF or CSV text) into the document the user picked. */
class WriteExportTask(
    private val context: Context,
    private val uri: Uri,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // "wt" truncates a document that already holds an older export.
            context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(text.toByteArray(Charsets.UTF_8)) }
                ?: AppLog.log("LOG", "экспорт: документ недоступен")
        } catch (e: Exception) {
            AppLog.log("LOG", "экспорт не записан: ${e.javaClass.simpleName}")
        }
    }
}
