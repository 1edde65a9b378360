// Stand-in for androidx.compose.foundation.lazy.layout LazyLayoutItemProvider / item content factory.
package app.core;

public final class PageState {
}
