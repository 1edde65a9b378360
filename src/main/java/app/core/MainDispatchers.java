/*
 * Chooses the scheduler once at class load. Only when the system property
 * "kotlinx.coroutines.main.delay" parses as true and the main dispatcher factory is itself a
 * Scheduler is that factory used; every other case uses DelayFallback.instance.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatchers
{
    public static final Scheduler main;

    static {
        final int count = ThreadConfig.count;
        String value;
        try {
            // A SecurityException while reading the property is treated like an absent property,
            // which leads to the fallback.
            value = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ex) {
            value = null;
        }
        Scheduler main2;
        // parseBoolean accepts only "true", ignoring case; any other text selects the fallback.
        if (value != null && Boolean.parseBoolean(value)) {
            final CoroutineDispatcher dispatcher = Dispatchers2.dispatcher;
            final MainLoopDispatcher factory = MainDispatcherHolder.factory;
            final MainLoopDispatcher buildDispatcher = factory.delegate;
            Scheduler delegate;
            if (factory instanceof Scheduler) {
                delegate = (Scheduler)factory;
            }
            else {
                delegate = DelayFallback.instance;
            }
            main2 = delegate;
        }
        else {
            main2 = DelayFallback.instance;
        }
        main = main2;
    }
}
