// Stand-in for dev.chrisbanes.haze.HazeState: the shared state between a haze source and its effects (nothing is blurred here).
package app.core;

public class HazeStateRef {
}
