// Stand-in for the UI toolkit internal the callers use as: animation coroutine lambda launched on gesture (animateTo point); ctor(animator, packed, cont).
package app.core;

public final class AnimateToPoint {
}
