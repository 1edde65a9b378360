package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import androidx.core.location.LocationListenerCompat;

/** Our own position for the APRS distances, from whichever provider the phone has on. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The newest fix any provider still holds; null without one or without leave to read it. */
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** The listener of the updates running now, one at most. */
    private static LocationListener current;

    /** Hands each new fix (at most every 30 s or 50 m) to onFix, on the main thread, instead of the last one asked for. */
    public static void requestLocationUpdates(Context context, ValueCallback onFix) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        stopLocationUpdates(context);
        // Before Android 11 the provider and status calls have no default body: the compat type gives them one.
        LocationListenerCompat listener = onFix::invoke;
        current = listener;
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 30_000L, 50f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            AppLog.INSTANCE.log("APRS", "нет разрешения на местоположение");
        }
    }

    /** Ends the updates that requestLocationUpdates started. */
    public static void stopLocationUpdates(Context context) {
        if (current != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(current);
            current = null;
        }
    }
}
