// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal; of every local spelling, so locals typed under any of them are made as LocalKey.
package app.core;

public class LocalKey extends CompositionLocalKey {
    public LocalKey(Object policy, Object defaultFactory) {
        super(policy, defaultFactory);
    }
}
