// Stand-in for dev.chrisbanes.haze.HazeState: the state that links a haze source (the screen behind the bars) to its blurred effects; nothing is blurred here.
package app.core;

public final class HostState extends HazeStateRef {
}
