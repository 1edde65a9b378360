// Stand-in for the RuStore push SDK's ExceptionAction: what resolving an error asks the user to do.
package ru.rustore.sdk.pushclient.resolution;

public enum ExceptionAction {
    RU_STORE_NOT_INSTALLED,
    RU_STORE_OUTDATED,
    USER_NOT_AUTHORIZED,
    BACKGROUND_WORK_UNAVAILABLE,
    UNKNOWN_FEATURE,
    ERROR
}
