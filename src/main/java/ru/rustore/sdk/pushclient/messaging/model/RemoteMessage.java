/*
 * Read-only holder for one received push message. It carries the message id, priority,
 * time-to-live, sender, collapse key, a string data map, raw payload bytes and an optional
 * notification, exposed through getters only.
 */
package ru.rustore.sdk.pushclient.messaging.model;

import java.util.Map;

import app.core.Intrinsics;

public final class RemoteMessage {
    private final String messageId;
    private final int priority;
    private final int ttl;
    private final String from;
    private final String collapseKey;
    private final Map<String, String> data;
    private final byte[] rawData;
    private final Notification notification;

    public RemoteMessage(String messageId, int priority, int ttl, String from, String collapseKey, Map<String, String> data, byte[] rawData, Notification notification) {
        // Only from and data are checked for null; messageId, collapseKey, rawData and
        // notification may be null.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(data, "data");
        this.messageId = messageId;
        this.priority = priority;
        this.ttl = ttl;
        this.from = from;
        this.collapseKey = collapseKey;
        // The map and byte array are stored by reference, so changes the caller makes through its
        // own reference show through the getters.
        this.data = data;
        this.rawData = rawData;
        this.notification = notification;
    }

    public final String getCollapseKey() {
        return this.collapseKey;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final byte[] getRawData() {
        return this.rawData;
    }

    public final int getTtl() {
        return this.ttl;
    }
}
