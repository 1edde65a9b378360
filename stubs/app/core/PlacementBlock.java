// Stand-in for placement lambda (Placeable.PlacementScope block).
package app.core;

public final class PlacementBlock {
}
