// Stand-in for the UI toolkit internal the callers use as: styled content param (material internal).
package app.core;

public final class ContentStyle {
}
