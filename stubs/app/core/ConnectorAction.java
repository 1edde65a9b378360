// Stand-in for VK push SDK's service connector actions; kind 1 gives up on the binding and fails the queued tasks.
package app.core;

public final class ConnectorAction implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectorAction(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            connector.failAll(new IpcConnectionException("Could not bind to the push host service"));
        }
    }
}
