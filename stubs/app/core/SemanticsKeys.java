// Stand-in for androidx.compose.ui.semantics.SemanticsProperties: the property keys the callers set and read.
package app.core;

public final class SemanticsKeys {
    private SemanticsKeys() {}

    public static final SemanticsKey labelKey = new SemanticsKey("ContentDescription");
    public static final SemanticsKey labels = labelKey;
    public static final SemanticsKey controlType = new SemanticsKey("Role");
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey heading = new SemanticsKey("Heading");
    public static final SemanticsKey selected = new SemanticsKey("Selected");
    public static final SemanticsKey liveRegion = new SemanticsKey("LiveRegion");
    public static final SemanticsKey traversalGroup = new SemanticsKey("IsTraversalGroup");
}
