/*
 * Keeps one APRS-IS connection alive while the scope is active, moving on to the next server in
 * the list after each failure. Each pass connects, logs in with the callsign, passcode and a
 * range-plus-group filter, and then reads the feed line by line. Login replies set the connection
 * status, and every other non-comment line goes to AprsClient.handleLine. State is shared through
 * the AprsClient: its writer, statusState, manualPosition and filterRadius. After a lost link it
 * clears the writer, waits ten seconds and tries the next entry.
 */
package app.core

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * As a suspend function of a CoroutineScope, an instance can be called directly with a scope;
 * invoke only delegates to run.
 */
class AprsIsClient(
    private val server: AprsClient,
    private val filterRange: Int,
    private val latitude: Double,
    private val longitude: Double,
    private val passcode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // The modulo wraps the count onto the list, e.g. with 3 servers an index of 4 picks
        // servers[1]; an empty list would throw before the try.
        var serverIndex = 0
        while (scope.isActive) {
            // The list is re-read on every pass, so edits apply at the next reconnect.
            val servers = server.servers
            val host = servers[serverIndex % servers.size] as String
            server.statusState.value = ConnectionStatus.Connecting
            AprsLogger.log(
                "APRS", "подключение $host, ${server.callsign}, фильтр $filterRange км"
            )
            try {
                Socket().use { socket ->
                    // An entry may name its port ("host:port"); APRS-IS filtered feeds listen on 14580.
                    socket.connect(InetSocketAddress(host.substringBefore(':'), host.substringAfter(':', "14580").toInt()), 10_000)
                    // After 90 seconds without a line, readLine throws and the catch below starts
                    // a reconnect.
                    socket.soTimeout = 90_000 // 90 sec
                    val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
                    val writer = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)
                    // A connect that returns after disconnect() leaves the new link's writer alone.
                    if (!scope.isActive) return
                    server.writer = writer
                    val position = server.manualPosition ?: Pair(
                        latitude,
                        longitude,
                    )
                    val (lat, lon) = position
                    // Locale.US keeps a decimal point, e.g. 55.75, 37.6, radius 50, "R1ABC-7"
                    // gives "r/55.750/37.600/50 g/R1ABC".
                    val filter =
                        String.format(
                            Locale.US,
                            "r/%.3f/%.3f/%d g/%s",
                            lat,
                            lon,
                            server.filterRadius,
                            server.callsign.substringBefore('-'),
                        )
                    writer.write("user ${server.callsign} pass $passcode vers DMRConnect 2.0 filter $filter\r\n")
                    writer.flush()
                    while (scope.isActive) {
                        // A connection the server ended is a lost link like a failed one.
                        val line = reader.readLine() ?: throw java.io.EOFException("closed by the server")
                        // Lines starting with '#' are server comments and login responses.
                        if (line.startsWith("#")) {
                            if ("logresp" in line) {
                                // The leading space keeps "unverified" from matching, so that
                                // reply gives ReadOnly.
                                val auth = if (" verified" in line) {
                                    ConnectionStatus.Online
                                } else {
                                    ConnectionStatus.ReadOnly
                                }
                                server.statusState.value = auth
                                AprsLogger.log(
                                    "APRS",
                                    line.removePrefix("# ").take(120)
                                )
                            }
                            continue
                        }
                        AprsClient.handleLine(server, line)
                    }
                }
            } catch (e: Exception) {
                // Dropped by disconnect(): the link that replaced this one is left as it is.
                if (!scope.isActive) return
                AprsLogger.log("APRS", "$host: ${e.javaClass.simpleName} ${e.message?.take(80)}")
                server.statusState.value = ConnectionStatus.Error
            }
            if (!scope.isActive) return
            // Cleared so nothing writes to the closed socket during the wait.
            server.writer = null
            serverIndex++
            delay(10_000)
        }
    }
}
