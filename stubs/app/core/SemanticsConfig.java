// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: the semantics properties a node declares (content description, role, actions...).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig extends java.util.AbstractMap<Object, Object> implements SemanticsScope, SemanticsTarget, SemanticsBuilder, SemanticsReceiver {

    public final Map<Object, Object> props = new LinkedHashMap<>();
    public boolean mergeDescendants;
    public boolean clearChildren;

    /** Some blocks take the configuration as the map of its properties. */
    @Override
    public java.util.Set<Map.Entry<Object, Object>> entrySet() {
        return props.entrySet();
    }

    @Override
    public void set(Object key, Object value) {
        props.put(key, value);
    }

    /** The value of the property with this name, or null. */
    public Object get(String name) {
        for (Map.Entry<Object, Object> e : props.entrySet()) {
            if (e.getKey() instanceof PropertyKey && ((PropertyKey) e.getKey()).name.equals(name)) return e.getValue();
        }
        return null;
    }

    /** Modifier.semantics(mergeDescendants, properties): runs the block on a new configuration and keeps it on the chain. */
    @SuppressWarnings("unchecked")
    public static ModifierChain semantics(Modifier m, boolean mergeDescendants, Object properties) {
        SemanticsConfig config = new SemanticsConfig();
        config.mergeDescendants = mergeDescendants;
        if (properties != null) ((kotlin.jvm.functions.Function1<Object, Object>) properties).invoke(config);
        return ModifierChain.with(m, "semantics", mergeDescendants, config);
    }

    /** Modifier.clearAndSetSemantics(properties): as semantics, and the children's semantics are hidden. */
    public static ModifierChain clearAndSetSemantics(Modifier m, Object properties) {
        ModifierChain chain = semantics(m, false, properties);
        ((SemanticsConfig) chain.find("semantics").arg(1)).clearChildren = true;
        return chain;
    }

    @Override
    public String toString() {
        return "SemanticsConfig" + props;
    }
}
