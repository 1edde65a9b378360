// Stand-in for the UI toolkit internal the callers use as: compose Operation.execute arg (RememberManager/op context) in NodeApplier.
package app.core;

public final class Tl {
}
