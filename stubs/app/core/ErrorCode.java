// Stand-in for the push SDK's error codes sent with reported errors.
package app.core;

public enum ErrorCode {
    DEVICE_ID_ERROR
}
