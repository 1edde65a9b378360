package app.core

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://docs/export.adi")

    // Job 7: a call's ADIF record, built field by field as the call log does, lands in the
    // picked document.
    @Test
    fun adifRecordIsWrittenToThePickedDocument() {
        val doc = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, doc)
        val record = ExportText.adifField("CALL", "R0TST") + ExportText.adifField("QSO_DATE", "20240501") +
            ExportText.adifField("COMMENT", "TG 91 via BM") + "<EOR>\n"
        runBlocking { WriteExportTask(app, uri, record).invoke(this) }
        assertEquals("<CALL:5>R0TST <QSO_DATE:8>20240501 <COMMENT:12>TG 91 via BM <EOR>\n", doc.toString("UTF-8"))
    }

    // CSV quotes only fields with a comma, quote or line break, doubling the quotes; a document
    // that cannot be opened is logged, not thrown.
    @Test
    fun csvQuotingAndUnwritableDocument() {
        assertEquals("RX,\"a,b\",\"say \"\"hi\"\"\",\"two\nlines\",", ExportText.csvLine(arrayOf("RX", "a,b", "say \"hi\"", "two\nlines", "")))
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { throw RuntimeException(FileNotFoundException("gone")) }
        runBlocking { WriteExportTask(app, uri, "x").invoke(this) }
    }
}
