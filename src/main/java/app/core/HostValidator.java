package app.core;

import kotlin.jvm.functions.Function0;

/** Host checks (see HostUtils), the osmdroid settings of map tile downloads and the back handler of the SMS screens (see BackHandling). */
public final class HostValidator {
    private HostValidator() {
    }

    /** The osmdroid settings (user agent, extra headers, redirects) used by map tile downloads. */
    public static org.osmdroid.config.IConfigurationProvider get() {
        return org.osmdroid.config.Configuration.getInstance();
    }

    /** A host name or an IP literal (see HostUtils). */
    public static boolean isValidHost(String host) {
        return HostUtils.isValidHost(host);
    }

    public static boolean isValid(String host) {
        return HostUtils.isValidHost(host);
    }

    /** BackHandler(enabled, onBack): while enabled, the back press runs onBack. */
    public static void handleBack(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandling.handleBack(enabled, onBack, composer, changed, defaults);
    }
}
