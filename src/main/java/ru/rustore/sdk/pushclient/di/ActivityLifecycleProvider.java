/*
 * Holds the ActivityLifecycleDataSource so it can be injected into dependents. Construction fails
 * on a null data source.
 */
package ru.rustore.sdk.pushclient.di;

import app.core.ActivityLifecycleDataSource;
import app.core.Intrinsics;

public final class ActivityLifecycleProvider {
    public final ActivityLifecycleDataSource activityLifecycleDataSource;

    public ActivityLifecycleProvider(ActivityLifecycleDataSource activityLifecycleDataSource) {
        Intrinsics.checkNotNullParameter(activityLifecycleDataSource, "activityLifecycleDataSource");
        this.activityLifecycleDataSource = activityLifecycleDataSource;
    }
}
