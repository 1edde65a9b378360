// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under this name.
package app.core;

public interface ItemScope {
}
