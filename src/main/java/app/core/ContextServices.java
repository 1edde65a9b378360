package app.core;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** System services by class, under the name the callers use. */
public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
