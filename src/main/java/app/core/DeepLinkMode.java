/*
 * Enum with two constants, DEFAULT and DEEP_LINK.
 */
package app.core;

public enum DeepLinkMode {
    DEFAULT,
    DEEP_LINK
}
