// Stand-in for the push SDK's backend API: the HTTP client and the endpoint it talks to.
package ru.rustore.sdk.pushclient.api;

import app.core.HostProvider;
import app.core.HttpClient;

public final class PushApi {
    public final HttpClient httpClient;
    public final HostProvider endpoint;

    public PushApi(HttpClient httpClient, HostProvider endpoint) {
        this.httpClient = httpClient;
        this.endpoint = endpoint;
    }
}
