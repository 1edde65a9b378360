/*
 * Describes a fixed HTTPS endpoint for topics requests. getPort returns null, so no explicit port
 * is given.
 */
package ru.rustore.sdk.pushclient.network;

import app.core.HostProvider;

public final class TopicsHostProvider implements HostProvider {
    @Override
    public final String getHost() {
        return "vkpns-topics.rustore.ru";
    }

    @Override
    public final String getScheme() {
        return "https";
    }

    @Override
    public final Integer getPort() {
        return null;
    }
}
