package app.core;

/** A job's completion handler: called with the cause, or null when the job completed normally. */
public interface CompletionCallback extends ValueCallback {
}
