// Stand-in for androidx.collection.MutableScatterMap.
package app.core;

public final class CompactMap {
}
