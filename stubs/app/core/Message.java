// Stand-in for the protobuf-lite GeneratedMessageLite shaded into androidx.datastore: a message with its unknown fields and default instance.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Message implements MessageLite {
    public UnknownFieldSet unknownFields;

    /** Answers the generated message's method, such as its default instance. */
    public abstract Object callMethod(MessageMethod method);

    public static Object invokeGetter(Method getter, Object target) {
        try {
            return getter.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
