// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name some callers use; the map itself is LocalMap.
package app.core;

public interface LocalsMap {
}
