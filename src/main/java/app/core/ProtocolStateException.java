/*
 * An unchecked IllegalStateException subtype that carries only a message.
 */
package app.core;

public final class ProtocolStateException extends IllegalStateException {
    public ProtocolStateException(String message) {
        super(message);
    }
}
