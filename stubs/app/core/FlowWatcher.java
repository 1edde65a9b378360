// Stand-in for scroll FlowCollector lambda.
package app.core;

public final class FlowWatcher {
}
