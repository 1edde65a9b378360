/*
 * Holder for a notification's title, body, image URL and string-to-string data map; all four
 * fields are final and are set once in the constructor.
 */
package ru.rustore.sdk.pushclient.model;

import java.util.Map;

import app.core.Intrinsics;

public final class NotificationPayload {
    public final String title;
    public final String body;
    public final String imgUrl;
    public final Map<String, String> data;

    public NotificationPayload(String title, String body, String imgUrl, Map<String, String> data) {
        Intrinsics.n(title, "title");
        Intrinsics.n(body, "body");
        Intrinsics.n(imgUrl, "imgUrl");
        Intrinsics.n(data, "data");
        this.title = title;
        this.body = body;
        this.imgUrl = imgUrl;
        this.data = data;
    }
}
