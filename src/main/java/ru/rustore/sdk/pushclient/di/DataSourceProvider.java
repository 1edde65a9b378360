/*
 * Holds the SdkTypeDataSource for dependents that need the SDK type string. A null data source is
 * rejected.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.SdkTypeDataSource;

import app.core.Intrinsics;

public final class DataSourceProvider {
    public final SdkTypeDataSource dataSource;

    public DataSourceProvider(SdkTypeDataSource dataSource2) {
        Intrinsics.checkNotNullParameter(dataSource2, "dataSource");
        this.dataSource = dataSource2;
    }
}
