/*
 * Client for APRS-IS. connect starts a background job that logs in with a callsign and passcode,
 * and each received line goes to handleLine. handleLine feeds three state flows: connection
 * status, a map of heard stations keyed by name, and the chat message list. sendLine sends only
 * while the writer field is non-null. disconnect cancels the job, closes and clears the writer,
 * and resets the status to Off.
 */
package app.core;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class AprsClient {
    public final CoroutineScope scope;
    public final List servers;
    /**
     * Each MutableStateFlow has a read-only StateFlow twin for observers; all writes go through
     * the mutable one.
     */
    public final MutableStateFlow statusState;
    public final StateFlow statusFlow;
    /**
     * Holds the station map from name to ContactItem, starting empty.
     */
    public final MutableStateFlow serverStatusState;
    public final StateFlow serverStatusFlow;
    /**
     * Holds the list of ChatMessage, both incoming and outgoing, starting empty.
     */
    public final MutableStateFlow messageState;
    public final StateFlow messageFlow;
    /**
     * Stored trimmed and upper-cased by connect. Incoming message and ack addressees are matched
     * against it.
     */
    public volatile String callsign;
    /** Radius of the station filter in km. */
    public volatile int filterRadius;
    public int sequence;
    /**
     * The running connection job, or null after disconnect.
     */
    public Job connectJob;
    /**
     * sendLine refuses to send while this is null. disconnect closes it and sets it back to null.
     */
    public volatile OutputStreamWriter writer;
    /** Position (latitude, longitude) set by hand; it replaces the device position in the filter. */
    public volatile Pair manualPosition;

    public AprsClient(CoroutineScope scope) {
        super();
        this.scope = scope;
        this.statusState = KotlinSupport.stateOf(ConnectionStatus.Off);
        this.statusFlow = FlowKt.asStateFlow(this.statusState);
        this.serverStatusState = KotlinSupport.stateOf(NoEntries.INSTANCE);
        this.serverStatusFlow = FlowKt.asStateFlow(this.serverStatusState);
        this.messageState = KotlinSupport.stateOf(NoItems.INSTANCE);
        this.messageFlow = FlowKt.asStateFlow(this.messageState);
        this.callsign = "";
        // Seconds since the epoch, modulo 900, plus 1, so the start value is 1 to 900. For
        // example, 1,000,000,000 ms is 1,000,000 s, and 1,000,000 mod 900 = 100, giving 101.
        this.sequence = ((int)(System.currentTimeMillis() / 1000L % 900L + 1L));
        // Listed in order; connection code may try them in this order.
        // -Ddmr.aprs.servers (comma-separated host or host:port) replaces the list, e.g. with a stand-in.
        this.servers = java.util.Arrays.asList(System.getProperty("dmr.aprs.servers", "russia.aprs2.net,rotate.aprs2.net").split(","));
        // connect reads this when it creates the job, so a later change takes effect only on the
        // next connect.
        this.filterRadius = 100;
    }

    /**
     * Applies one received line to the state flows. Station reports update the station map.
     * Messages addressed to this callsign are acknowledged and stored once. Acks mark the matching
     * outgoing message. Lines that fail to parse, and other payload kinds, are ignored.
     */
    public static final void handleLine(AprsClient client, String line) {
        AprsPacket packet = AprsParser.parsePacket(line);
        if(packet == null) {
            return;
        }

        long now = System.currentTimeMillis();
        AprsPayload payload = AprsParser.parsePayload(packet);
        if(payload instanceof StationReport) {
            StationReport report = (StationReport) payload;
            String name = report.objectName;
            // Objects carry their own name; other reports fall back to the sender's callsign. A
            // newer report under the same name replaces the older entry.
            if(name == null) {
                name = packet.source;
            }

            MutableStateFlow stations = client.serverStatusState;
            Map current = (Map) stations.getValue();
            ContactItem contact = new ContactItem(name, report.latitude, report.longitude, report.symbolTable, report.symbol, report.comment, now, report.course, report.speed);
            Map map = MapOps.plus(current, new Pair(name, contact));
            // Trimming starts only above 600 entries and cuts down to 500, so it runs about once
            // per 100 new names, not on every packet. For example, at 601 entries the map is
            // sorted newest first and the 500 most recent are kept.
            if(map.size() > 600) {
                // keep the 500 most recently heard stations
                Iterable kept = (Iterable) CollectionOps.take((Iterable) CollectionOps.sortedWith((Iterable) map.entrySet(), (a, b) -> Long.compare(((ContactItem) ((Map.Entry) b).getValue()).timestamp, ((ContactItem) ((Map.Entry) a).getValue()).timestamp)), 500);
                // The map is sized for the kept entries, with a minimum of 16. LinkedHashMap keeps
                // the newest-first order.
                int capacity = MapOps.mapCapacity(CollectionUtils.sizeOrDefault(kept, 10));
                if(capacity < 16) {
                    capacity = 16;
                }

                LinkedHashMap trimmed = new LinkedHashMap(capacity);
                for(Object item : kept) {
                    Map.Entry entry = (Map.Entry) item;
                    trimmed.put(entry.getKey(), entry.getValue());
                }

                map = trimmed;
            }

            stations.setValue(map);
            return;
        }

        if(payload instanceof MessagePayload) {
            MessagePayload message = (MessagePayload) payload;
            // Accepts the full callsign or the callsign without its SSID. With callsign N0CALL-9,
            // messages to N0CALL-9 and to N0CALL are both taken.
            if(StringOps.textEquals(message.addressee, client.callsign) || StringOps.textEquals(message.addressee, StringUtil.substringBefore(client.callsign, '-'))) {
                String messageId = message.messageId;
                // Only messages that carry an id get an ack, sent by a SendAckTask on the IO
                // dispatcher. The ack goes out before the duplicate check, so a repeated message
                // is acked again but stored only once.
                if(messageId != null) {
                    CoroutineHelpers.launch(client.scope, Dispatchers.getIO(), null, new SendAckTask(client, packet, messageId), 2);
                }

                // an incoming message with the same sender and id was already stored
                Iterable messages = (Iterable) client.messageState.getValue();
                // A message without an id never matches an existing one here, so it is always
                // appended.
                if(!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
                    for(Object item : messages) {
                        ChatMessage existing = (ChatMessage) item;
                        if(!existing.outgoing && KotlinSupport.areEqual(existing.from, packet.source)) {
                            String existingId = existing.messageId;
                            if(existingId != null && existingId.equals(message.messageId)) {
                                return;
                            }
                        }
                    }
                }

                MutableStateFlow state = client.messageState;
                // Appends a copy with outgoing false and the last flag false; the ack branch sets
                // that flag to true.
                state.setValue(CollectionOps.plus((Collection) state.getValue(), new ChatMessage(packet.source, message.addressee, message.text, now, false, message.messageId, false)));
                String loggedId = message.messageId;
                AprsLogger.INSTANCE.log("APRS", "входящее от " + packet.source + ", id " + (loggedId == null ? "-" : loggedId));
            }

            return;
        }

        if(payload instanceof AckPayload) {
            AckPayload ack = (AckPayload) payload;
            // Unlike incoming messages, acks are matched only against the full callsign, SSID
            // included.
            if(StringOps.textEquals(ack.addressee, client.callsign)) {
                AprsLogger.INSTANCE.log("APRS", (ack.rejected ? "отказ" : "подтверждение") + " от " + packet.source + ", id " + ack.messageId);
                MutableStateFlow state = client.messageState;
                Iterable messages = (Iterable) state.getValue();
                // Rebuilds the whole list. An outgoing entry sent to the ack's sender with the
                // same message id is copied with its last flag set to true. A rejection marks the
                // entry the same way as an acceptance; only the log line differs.
                ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(messages, 10));
                for(Object item : messages) {
                    ChatMessage entry = (ChatMessage) item;
                    if(entry.outgoing && StringOps.textEquals(entry.to, packet.source) && KotlinSupport.areEqual(entry.messageId, ack.messageId)) {
                        String from = entry.from;
                        String to = entry.to;
                        String text = entry.text;
                        long timestamp = entry.timestamp;
                        boolean outgoing = entry.outgoing;
                        String id = entry.messageId;
                        KotlinSupport.checkParameter(from, "from");
                        KotlinSupport.checkParameter(to, "to");
                        KotlinSupport.checkParameter(text, "text");
                        entry = new ChatMessage(from, to, text, timestamp, outgoing, id, true);
                    }

                    updated.add(entry);
                }

                state.setValue(updated);
            }
        }
    }

    /**
     * Logs in to APRS-IS as [callsign] (with SSID) with its [passcode] and keeps the link up until
     * disconnect; stations within filterRadius km of the position are reported. A running link is
     * dropped first.
     */
    public final void connect(String callsign, int passcode, double latitude, double longitude) {
        // Dropping the old link first means at most one job and one writer exist, and the status
        // is Off until the new job changes it.
        disconnect();
        // Locale.ROOT keeps upper-casing independent of the device language.
        this.callsign = callsign.trim().toUpperCase(java.util.Locale.ROOT);
        this.connectJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AprsIsClient(this, this.filterRadius, latitude, longitude, passcode));
    }

    /** The APRS-IS passcode of [callsign]: the 15-bit hash of the callsign without its SSID that servers check at login. */
    public static int passcode(String callsign) {
        String call = StringUtil.substringBefore(callsign.trim().toUpperCase(java.util.Locale.ROOT), '-');
        int hash = 0x73e2;
        // Characters are taken in pairs: the first is XORed into the high byte and the second into
        // the low byte. For example, "AB-1" becomes "AB": 0x73e2 ^ 0x4100 = 0x32e2, then ^ 0x42 =
        // 0x32a0, which is 12960. With an odd length, the last character affects only the high
        // byte.
        for (int i = 0; i < call.length(); i += 2) {
            hash ^= call.charAt(i) << 8;
            if (i + 1 < call.length()) {
                hash ^= call.charAt(i + 1);
            }
        }
        return hash & 0x7fff;
    }

    public final void disconnect() {
        Job job = this.connectJob;
        if(job != null) {
            job.cancel(null);
        }

        this.connectJob = null;
        // A failure while closing is swallowed, so the writer is still cleared and the status
        // still goes to Off.
        try {
            OutputStreamWriter current = this.writer;
            if(current != null) {
                current.close();
            }
        }
        catch(Throwable e) {
            ResultSupport.failure(e);
        }

        this.writer = null;
        this.statusState.setValue(ConnectionStatus.Off);
    }

    /**
     * Returns true once the write is queued on the IO dispatcher, not when it is written. Returns
     * false and only logs when there is no writer.
     */
    public final boolean sendLine(String line) {
        OutputStreamWriter current = this.writer;
        if(current == null) {
            AprsLogger logger = AprsLogger.INSTANCE;
            KotlinSupport.checkParameter(line, "<this>");
            // log only the part after the header
            int separator = StringUtil.indexOf(line, ':', 0, false, 6);
            if(separator != -1) {
                line = line.substring(separator + 1, line.length());
                KotlinSupport.checkValue(line, "substring(...)");
            }

            logger.log("APRS", "отправка без связи: " + StringUtil.take(40, line));
            return false;
        }

        CoroutineHelpers.launch(this.scope, Dispatchers.getIO(), null, new SendLineTask(this, current, line), 2);
        return true;
    }
}
