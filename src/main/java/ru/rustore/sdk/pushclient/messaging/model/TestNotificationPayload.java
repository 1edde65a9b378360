/*
 * Carries the title, body, image URL and data map for a test notification. Every field is non-null
 * and defaults to empty.
 */
package ru.rustore.sdk.pushclient.messaging.model;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.Intrinsics;
import kotlin.collections.MapsKt;

public final class TestNotificationPayload {
    private final String body;
    private final Map<String, String> data;
    private final String imgUrl;
    private final String title;

    public TestNotificationPayload() {
        // Mask 15 sets all four low bits, so every field takes its default: three empty strings
        // and an empty map.
        this(null, null, null, null, 15, null);
    }

    public TestNotificationPayload(String title, String body, String imgUrl, Map<String, String> data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.body = body;
        this.imgUrl = imgUrl;
        this.data = data;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TestNotificationPayload(String title, String body, String imgUrl, Map data, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so title and imgUrl become empty while body and
        // data come from the arguments, which then must be non-null.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : body, (mask & 4) != 0 ? "" : imgUrl, (mask & 8) != 0 ? MapsKt.emptyMap() : data);
    }

    public final String getBody() {
        return this.body;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getTitle() {
        return this.title;
    }
}
