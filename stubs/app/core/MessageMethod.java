// Stand-in for GeneratedMessageLite.MethodToInvoke of the protobuf-lite shaded into androidx.datastore.
package app.core;

public enum MessageMethod {
    GET_DEFAULT_INSTANCE
}
