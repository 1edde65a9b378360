// Stand-in for the UI toolkit internal the callers use as: content layout state (material internal).
package app.core;

public final class ContentState {
}
