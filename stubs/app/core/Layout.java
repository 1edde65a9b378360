// Stand-in for androidx.compose.runtime.IntState under the name the scroll-position callers use.
package app.core;

public interface Layout extends IntStateHolder {
}
