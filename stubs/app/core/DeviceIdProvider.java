// Stand-in for OK Tracer's device id provider.
package app.core;

public interface DeviceIdProvider {
}
