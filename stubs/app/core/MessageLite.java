// Stand-in for the protobuf-lite MessageLite shaded into androidx.datastore: a message.
package app.core;

public interface MessageLite {
}
