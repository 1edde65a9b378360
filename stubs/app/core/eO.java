// Stand-in for androidx.compose.foundation.lazy.LazyListScope (R8 name eO): b = items.
package app.core;

public interface eO {
    void b(int count, Object key, Object contentType, Object itemContent);
}
