/*
 * Marker type implementing Flag that declares no members of its own.
 */
package app.core;

public final class NoOpCallback implements Flag {}
