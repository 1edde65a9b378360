// Stand-in for VK push SDK's IPC service info: the name of a host service to bind.
package app.core;

public final class ServiceInfo {
    public final String name;

    public ServiceInfo(String name) {
        this.name = name;
    }
}
