// Stand-in for the UI toolkit internal the callers use as: scroll logic target of nested-scroll connection (ScrollingLogic).
package app.core;

public final class Ud0 {
}
