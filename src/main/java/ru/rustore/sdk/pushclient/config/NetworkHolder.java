/*
 * Holds three lazily built values: the JSON headers and the JSON and form HTTP clients. Each
 * factory runs on the first getValue, not when the class loads.
 */
package ru.rustore.sdk.pushclient.config;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class NetworkHolder {
    public static final Lazy formClient;
    public static final Lazy jsonClient;
    public static final Lazy jsonHeaders;

    static {
        jsonHeaders = LazyKt.lazy(JsonHeadersFactory.INSTANCE);
        jsonClient = LazyKt.lazy(JsonClientFactory.INSTANCE);
        formClient = LazyKt.lazy(FormClientFactory.INSTANCE);
    }
}
