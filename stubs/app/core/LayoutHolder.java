// Stand-in for androidx.compose.foundation.text TextLayoutResultProxy.
package app.core;

public final class LayoutHolder {
}
