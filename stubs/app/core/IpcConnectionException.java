// Stand-in for VK push SDK's IpcConnectionException: a host binding broke.
package app.core;

public final class IpcConnectionException extends Exception {
    public IpcConnectionException(String message) {
        super(message);
    }
}
