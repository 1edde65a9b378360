// Stand-in for the UI toolkit internal the callers use as: container layout spec (material internal).
package app.core;

public final class ContainerSpec {
}
