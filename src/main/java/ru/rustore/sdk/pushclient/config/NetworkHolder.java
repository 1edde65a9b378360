package ru.rustore.sdk.pushclient.config;

import app.core.Delay;
import app.core.LazyValue;

/**
 * None of these factories runs until its value is first read, so the config may be set after this
 * class loads.
 */
public final class NetworkHolder {
    public static final LazyValue formClient;
    public static final LazyValue jsonClient;
    public static final LazyValue jsonHeaders;

    static {
        jsonHeaders = Delay.lazy(JsonHeadersFactory.INSTANCE);
        jsonClient = Delay.lazy(JsonClientFactory.INSTANCE);
        formClient = Delay.lazy(FormClientFactory.INSTANCE);
    }
}
