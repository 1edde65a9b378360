// Stand-in for the UI toolkit internal the callers use as: drag gesture state (pointer input); applyDrag target.
package app.core;

public final class SwipeState {
}
