// Stand-in for the push SDK's activity lifecycle source: the application whose activities are watched.
package app.core;

import android.app.Application;

public final class ActivityLifecycleDataSource {
    public final Application application;

    public ActivityLifecycleDataSource(Application application) {
        this.application = application;
    }
}
