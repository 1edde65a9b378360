/*
 * Declares an empty abstract class; subclasses inherit nothing from it but its type.
 */
package app.core;

public abstract class AbstractMarker3 {}
