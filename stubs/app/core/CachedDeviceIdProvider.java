// Stand-in for OK Tracer's cached device id provider: the id file, the app, the id size and the logger.
package app.core;

public final class CachedDeviceIdProvider implements DeviceIdProvider {
    public final SmsFlow source;
    public final ContextHolder app;
    public final SizeHint size;
    public final Logger2 logger;

    public CachedDeviceIdProvider(SmsFlow source, ContextHolder app, SizeHint size, Logger2 logger) {
        this.source = source;
        this.app = app;
        this.size = size;
        this.logger = logger;
    }
}
