// Stand-in for the protobuf-lite MessageInfo shaded into androidx.datastore: the schema of one message class.
package app.core;

public interface Serializer {
}
