// Stand-in for kotlinx.coroutines.CoroutineScope in scroll collect.
package app.core;

public final class FlowScope {
}
