/*
 * Interface exposing a host string, a boxed Integer port and a scheme.
 */
package app.core;

public interface HostPort {
    String getHost();

    Integer getPort();

    String getScheme();
}
