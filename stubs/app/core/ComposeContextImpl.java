// Stand-in for androidx.compose.runtime.Composer under the name some callers use; the composer itself is Composer.
package app.core;

public class ComposeContextImpl extends ComposeContext {
}
