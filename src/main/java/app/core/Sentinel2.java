/*
 * Declares an empty final class with no state or behavior of its own.
 */
package app.core;

public final class Sentinel2 {}
