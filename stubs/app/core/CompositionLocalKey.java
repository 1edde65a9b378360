// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name some callers use.
package app.core;

public class CompositionLocalKey extends ShapeDefinition {
    public CompositionLocalKey(Object policy, Object defaultFactory) {
        super(policy, defaultFactory);
    }
}
