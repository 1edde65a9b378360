// Stand-in for the RuStore push SDK's Notification: the shown part of a push message.
package ru.rustore.sdk.pushclient.messaging.model;

public final class Notification {
    public final String title;
    public final String body;

    public Notification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
