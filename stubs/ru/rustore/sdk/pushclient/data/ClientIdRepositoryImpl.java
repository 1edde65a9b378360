// Stand-in for the push SDK's client id repository over the config data source.
package ru.rustore.sdk.pushclient.data;

import ru.rustore.sdk.pushclient.source.ConfigDataSource;

public final class ClientIdRepositoryImpl {
    public final ConfigDataSource dataSource;

    public ClientIdRepositoryImpl(ConfigDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
