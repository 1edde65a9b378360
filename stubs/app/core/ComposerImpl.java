// Stand-in for androidx.compose.runtime.ComposerImpl: the composer a Composition makes, of every spelling the callers cast to.
package app.core;

public final class ComposerImpl extends ComposerHandle {
}
