// Stand-in for OK Tracer's log file rotation: nothing written yet, or appending to a.log or b.log.
package app.core;

public enum LogRotation {
    NONE,
    APPEND_A,
    APPEND_B
}
