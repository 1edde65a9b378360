// Stand-in for the push SDK's notification id source: each shown notification takes the next id.
package ru.rustore.sdk.pushclient.data;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationIdDataSource {
    public final AtomicInteger lastId = new AtomicInteger();
}
