// Stand-in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect runs when it leaves.
package app.core;

public interface DisposeResult {
    void dispose();
}
