/*
 * Two results of an iteration: a bound was reached, or it finished.
 */
package app.core;

public enum IterationOutcome {
    BoundReached,
    Finished
}
