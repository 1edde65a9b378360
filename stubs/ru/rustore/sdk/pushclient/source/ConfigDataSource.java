// Stand-in for the push SDK's config data source over a config store chain.
package ru.rustore.sdk.pushclient.source;

import ru.rustore.sdk.pushclient.config.ConfigStore;

public final class ConfigDataSource {
    public final ConfigStore store;

    public ConfigDataSource(ConfigStore store) {
        this.store = store;
    }
}
