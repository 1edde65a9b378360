/*
 * Bundles a bound service interface with its component name and connection holder. Only the
 * component name is checked for null when the object is built.
 */
package app.core;

import android.content.ComponentName;
import android.os.IInterface;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final ServiceInfo connection;
    public final IInterface service;

    public ServiceBinding(ServiceInfo connectionHolder, ComponentName componentName, IInterface service) {
        super();
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        this.connection = connectionHolder;
        this.componentName = componentName;
        this.service = service;
    }
}
