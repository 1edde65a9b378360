// Stand-in for the UI toolkit internal the callers use as: content slot with content(value, lambda).
package app.core;

public final class ContentSlot {
}
