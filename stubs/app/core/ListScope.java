// Stand-in for androidx.compose.foundation.lazy.LazyListScope under this name (the receiver of LazyColumn content).
package app.core;

public interface ListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
