// Stand-in for androidx.compose.runtime.ProvidedValue: a composition local paired with the value a provider gives it.
package app.core;

public final class ValueTarget {
    public final CompositionLocal local;
    public final Object value;

    public ValueTarget(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
