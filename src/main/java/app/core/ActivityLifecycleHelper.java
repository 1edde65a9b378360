/*
 * Registers an activity lifecycle callback on one activity; Intrinsics throws on a null activity
 * or callback before anything is registered.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleHelper {
    public static final void registerLifecycleCallback(Activity activity, Application.ActivityLifecycleCallbacks cb) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(cb, "callback");
        activity.registerActivityLifecycleCallbacks(cb);
    }
}
