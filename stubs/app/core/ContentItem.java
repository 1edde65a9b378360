// Stand-in for the UI toolkit internal the callers use as: scaffold content item (material internal).
package app.core;

public final class ContentItem {
}
