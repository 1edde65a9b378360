package app.core;

public class UnknownFieldException extends SerializationError {
    public UnknownFieldException(int index) {
        super(StateHelper.concat(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
