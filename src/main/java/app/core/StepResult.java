package app.core;

/** Outcome of one step. */
public abstract class StepResult {
}
