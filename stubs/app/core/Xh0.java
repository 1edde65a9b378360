// Stand-in for the UI toolkit internal the callers use as: compose Operation.execute arg (SlotWriter) in NodeApplier.
package app.core;

public final class Xh0 {
}
