package app.core

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://docs/export.adi")

    // CSV quotes only fields with a comma, quote or line break, doubling the quotes; a document
    // that cannot be opened is logged, not thrown.
    @Test
    fun csvQuotingAndUnwritableDocument() {
        assertEquals("RX,\"a,b\",\"say \"\"hi\"\"\",\"two\nlines\",", ExportText.csvLine(arrayOf("RX", "a,b", "say \"hi\"", "two\nlines", "")))
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { throw RuntimeException(FileNotFoundException("gone")) }
        runBlocking { WriteExportTask(app, uri, "x").invoke(this) }
        assertTrue(synchronized(AppLog.lock) { AppLog.entries.any { "экспорт не записан" in it } })
    }
}
