/*
 * Serialization error for an unrecognized field, built from a field index or from a ready message.
 */
package app.core;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(StateHelper.concat(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
