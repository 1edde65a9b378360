// Stand-in for the UI toolkit internal the callers use as: pointer-input event handler lambda; ctor(callback).
package app.core;

public final class CallbackTask {
}
