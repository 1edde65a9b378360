// Stand-in for the tracer's crash upload server (sdk-api.apptracer.ru): runs in-process, keeps every upload
// it receives for tests to read, and answers with the id it filed the upload under.
package ru.ok.tracer

import android.net.Uri
import app.core.HttpResponse
import app.core.UploadRequest
import java.util.UUID
import org.json.JSONObject

object CrashUploadHost {
    const val HOST = "sdk-api.apptracer.ru"

    class Upload(
        val id: String,
        val path: String,
        val crashToken: String?,
        val fields: Map<String, String>,
        // Part name to its file name and bytes.
        val parts: Map<String, Pair<String?, ByteArray>>,
    )

    private val received = ArrayList<Upload>()

    val uploads: List<Upload>
        get() = synchronized(this) { received.toList() }

    fun receive(request: UploadRequest): HttpResponse {
        val uri = Uri.parse(request.url)
        if (uri.host != HOST) return HttpResponse(404, "Unknown host ${uri.host}", "")
        val parts = request.form.parts.associate { it.name to (it.fileName to it.body.bytes) }
        val id = UUID.nameUUIDFromBytes(parts.values.fold(ByteArray(0)) { all, part -> all + part.second }).toString()
        val upload = Upload(id, uri.path.orEmpty(), uri.getQueryParameter("crashToken"), request.form.fields, parts)
        synchronized(this) { received.add(upload) }
        return HttpResponse(200, "OK", JSONObject().put("id", id).toString())
    }
}
