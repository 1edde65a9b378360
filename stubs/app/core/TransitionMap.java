// Stand-in for androidx.collection.MutableIntObjectMap.
package app.core;

public final class TransitionMap {
}
