/*
 * Lazily picks one process-wide registry. The first getInstance call looks up
 * RegistryLookup.fullRegistryClass and calls its static getEmptyRegistry through reflection. If
 * there is no class or no result, it falls back to the shared EMPTY_REGISTRY, and the chosen
 * registry is cached in instance.
 */
package app.core;

import java.util.Collections;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder EMPTY_REGISTRY;
    public static volatile ExtensionRegistryHolder instance;

    static {
        ExtensionRegistryHolder emptyRegistry = new ExtensionRegistryHolder();
        Collections.emptyMap();
        EMPTY_REGISTRY = emptyRegistry;
    }

    public static ExtensionRegistryHolder getInstance() {
        // Double-checked locking: once instance is set, the volatile read skips the lock, and the
        // second read inside the lock keeps two threads from both doing the reflective lookup.
        ExtensionRegistryHolder erl = instance;
        if (erl == null) {
            synchronized (ExtensionRegistryHolder.class) {
                erl = instance;
                if (erl == null) {
                    Class<?> registryClass = RegistryLookup.fullRegistryClass;
                    ExtensionRegistryHolder holder = null;
                    if (registryClass != null) {
                        try {
                            // A missing method or a throwing call is swallowed and leaves holder
                            // null, which leads to EMPTY_REGISTRY.
                            holder = (ExtensionRegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    erl = holder;
                    if (erl == null) {
                        erl = EMPTY_REGISTRY;
                    }
                    instance = erl;
                }
            }
        }
        return erl;
    }
}
