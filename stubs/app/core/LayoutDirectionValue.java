// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name some callers cast LocalLayoutDirection's value to.
package app.core;

public interface LayoutDirectionValue {
}
