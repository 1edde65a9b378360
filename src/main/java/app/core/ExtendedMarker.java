/*
 * Empty marker interface that extends Kotlin's KMappedMarker and adds no members.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMarker extends KMappedMarker {
}
