// Stand-in for the push SDK's config store chain: a store falls back to the next one, null at the end of the chain.
package ru.rustore.sdk.pushclient.config;

public final class ConfigStore {
    public final ConfigStore next;

    public ConfigStore(ConfigStore next) {
        this.next = next;
    }
}
