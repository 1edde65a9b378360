// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the callers name it (the base of LayoutNode.NoIntrinsicsMeasurePolicy, which carries an error message).
package app.core;

import java.util.List;

public abstract class MeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final String error;

    protected MeasurePolicy(String error) {
        this.error = error;
    }

    public abstract MeasureSource measure(MeasureScope scope, List measurables, long constraints);
}
