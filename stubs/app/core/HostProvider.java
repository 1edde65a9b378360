// Stand-in for the push SDK's HostProvider: an endpoint's host, port (null for the scheme's default) and scheme.
package app.core;

public interface HostProvider {
    String getHost();

    Integer getPort();

    String getScheme();
}
