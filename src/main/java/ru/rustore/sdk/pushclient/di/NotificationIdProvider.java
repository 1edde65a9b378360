/*
 * Wraps the NotificationIdDataSource as one injectable dependency. Passing null fails in the
 * constructor before the field is assigned.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.NotificationIdDataSource;

import app.core.Intrinsics;

public final class NotificationIdProvider {
    public final NotificationIdDataSource notificationIdDataSource;

    public NotificationIdProvider(NotificationIdDataSource notificationIdDataSource) {
        Intrinsics.checkNotNullParameter(notificationIdDataSource, "notificationIdDataSource");
        this.notificationIdDataSource = notificationIdDataSource;
    }
}
