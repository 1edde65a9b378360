// Stand-in for the UI toolkit internal the callers use as: bring-into-view/animation target with valueState; ctor(source,item,gesture,flags).
package app.core;

public final class AnimationTarget {
}
