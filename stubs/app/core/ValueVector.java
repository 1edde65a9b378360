// Stand-in for androidx.compose.animation.core.AnimationVector.
package app.core;

public class ValueVector {
}
