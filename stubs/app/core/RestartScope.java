// Stand-in for androidx.compose.runtime.ScopeUpdateScope: where a restart group keeps the lambda that composes it again.
package app.core;

/** The callers store the restart lambda (a kotlin Function2 of composer and changed flags) here or through updateScope. */
public class RestartScope {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
