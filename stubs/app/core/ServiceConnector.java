// Stand-in for VK push SDK's IPC service connector: binds a host service, queues tasks until it is bound and
// runs them on its own thread.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceConnector {
    public static final Boolean BOUND = Boolean.TRUE;

    private final Context context;
    private final Logger2 logger;
    private final ArrayDeque<ServiceTask> queue = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "push-ipc"));
    private IBinder service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (ServiceConnector.this) {
                service = binder;
            }
            dispatch(ServiceConnector.this::runQueued);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceConnector.this) {
                service = null;
            }
        }
    };

    public ServiceConnector(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger.createLogger("ServiceConnector");
    }

    public static void enqueue(ServiceConnector connector, ServiceTask task) {
        synchronized (connector) {
            connector.queue.add(task);
        }
        connector.dispatch(connector::runQueued);
    }

    public Logger2 getLogger() {
        return logger;
    }

    public Boolean bind(ServiceInfo info, ComponentName component) {
        logger.info("Binding " + info.name, null);
        return context.bindService(new Intent(info.name).setComponent(component), connection, Context.BIND_AUTO_CREATE);
    }

    public void dispatch(Runnable action) {
        executor.execute(action);
    }

    void failAll(Throwable error) {
        ServiceTask task;
        while ((task = poll()) != null) {
            task.onFailure(error);
        }
    }

    // Queued tasks wait until the service is bound.
    private void runQueued() {
        IBinder bound;
        synchronized (this) {
            bound = service;
        }
        if (bound == null) {
            return;
        }
        ServiceTask task;
        while ((task = poll()) != null) {
            task.run(bound);
        }
    }

    private synchronized ServiceTask poll() {
        return queue.poll();
    }
}
