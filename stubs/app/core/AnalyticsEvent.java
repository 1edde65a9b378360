// Stand-in for the push SDK's AnalyticsEvent: a named event whose parameters are read in a coroutine.
package app.core;

import kotlin.coroutines.Continuation;

public abstract class AnalyticsEvent {
    public final String name;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public abstract Object getParams(Continuation continuation);
}
