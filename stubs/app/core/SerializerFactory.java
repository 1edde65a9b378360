// Stand-in for the protobuf-lite MessageInfoFactory shaded into androidx.datastore: schema information for message classes.
package app.core;

public interface SerializerFactory {
    boolean supports(Class messageClass);

    Serializer serializerFor(Class messageClass);
}
