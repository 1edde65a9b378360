// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: composes content under a group of its key.
package app.core;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** With no saved-state registry here, what a key's content remembers lasts while the key stays composed. */
public final class ContentHost {
    public void render(Object key, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(Objects.hashCode(key));
        ((Function2<Object, Object, ?>) content).invoke(composer, (changed >> 3) & 14);
        composer.endReplaceGroup();
    }
}
