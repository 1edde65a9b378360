// Stand-in for OK Tracer's drop record: how many events of a kind were dropped, and why.
package app.core;

public final class DropRecord {
    public final String event;
    public final int count;
    public final String reason;

    public DropRecord(String event, int count, String reason) {
        this.event = event;
        this.count = count;
        this.reason = reason;
    }
}
