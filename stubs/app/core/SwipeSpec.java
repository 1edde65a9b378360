// Stand-in for the UI toolkit internal the callers use as: drag/swipe gesture spec passed to drag helper; field only.
package app.core;

public final class SwipeSpec {
}
