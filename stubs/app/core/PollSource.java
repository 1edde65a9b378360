// Stand-in for animation/scroll state polled per frame (guess).
package app.core;

public final class PollSource {
}
