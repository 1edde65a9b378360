// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a key for a value that composables read through consume.
package app.core;

import kotlin.jvm.functions.Function0;

/** Made with a mutation policy (unused here: any change of a provided value recomposes the providers' content) and a kotlin Function0 for the default. */
public class CompositionLocal {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public CompositionLocal(Object policy, Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final ValueTarget provides(Object value) {
        return new ValueTarget(this, value);
    }

    final synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : ((Function0<?>) defaultFactory).invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
