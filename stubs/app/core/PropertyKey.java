// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a named semantics property and how values from merged children combine.
package app.core;

public class PropertyKey {
    public final String name;
    /** (parentValue, childValue) -> merged value; null keeps the parent's value when it is set. */
    public final kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy;

    public PropertyKey(String name, kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public Object merge(Object parentValue, Object childValue) {
        if (mergePolicy != null) return mergePolicy.invoke(parentValue, childValue);
        return parentValue != null ? parentValue : childValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
