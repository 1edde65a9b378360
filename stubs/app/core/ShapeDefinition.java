// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under the name some callers use.
package app.core;

public class ShapeDefinition extends CompositionLocal {
    public ShapeDefinition(Object policy, Object defaultFactory) {
        super(policy, defaultFactory);
    }
}
