/*
 * Picks the Scheduler exposed as main once, at class initialization: the loaded main dispatcher
 * when the kotlinx.coroutines.main.delay property is true and that dispatcher is a Scheduler,
 * otherwise DefaultDelay.instance.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatchers
{
    public static final Scheduler main;

    static {
        // The processor count is read first so that the coroutines system properties are
        // initialised before any dispatcher class below.
        final int count = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value;
        // If a security manager forbids reading the property, the code treats it as unset.
        try {
            value = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ex) {
            value = null;
        }
        Scheduler main2;
        // Boolean.parseBoolean accepts only "true", ignoring case, so a value such as "yes" or "1"
        // selects DefaultDelay.
        if (value != null && Boolean.parseBoolean(value)) {
            final CoroutineDispatcher dispatcher = UiDispatchers.main;
            final kotlinx.coroutines.MainCoroutineDispatcher factory = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
            final kotlinx.coroutines.MainCoroutineDispatcher buildDispatcher = factory.getImmediate();
            Scheduler delegate;
            // A main dispatcher that does not implement Scheduler cannot be used, so DefaultDelay
            // is used instead.
            if (factory instanceof Scheduler) {
                delegate = (Scheduler)factory;
            }
            else {
                delegate = DefaultDelay.instance;
            }
            main2 = delegate;
        }
        else {
            main2 = DefaultDelay.instance;
        }
        main = main2;
    }
}
