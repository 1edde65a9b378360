// Stand-in for the UI toolkit internal the callers use as: merged runnable/effect updating text-input node (FlowCollectAction).
package app.core;

public final class UpdateTask {
}
