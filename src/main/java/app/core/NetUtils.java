package app.core;

/** Host name checks for the server forms. */
public final class NetUtils {
    private NetUtils() {
    }

    public static boolean isValidHost(String host) {
        return HostUtils.isValidHost(host);
    }
}
