// Stand-in for the push SDK's service config: an endpoint override, null for the SDK's own backend.
package ru.rustore.sdk.pushclient.config;

import app.core.HostProvider;

public final class ServiceConfig {
    public final HostProvider endpoint;

    public ServiceConfig(HostProvider endpoint) {
        this.endpoint = endpoint;
    }
}
