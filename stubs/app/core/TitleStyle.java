// Stand-in for the UI toolkit internal the callers use as: option arg of app text field render (likely KeyboardOptions).
package app.core;

public final class TitleStyle {
}
