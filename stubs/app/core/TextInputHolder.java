// Stand-in for the UI toolkit internal the callers use as: legacy platform text input service adapter.
package app.core;

public final class TextInputHolder {
}
