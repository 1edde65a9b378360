// Stand-in for the UI toolkit internal the callers use as: mixed bucket: focus direction->view direction, requestFocus, combine helper.
package app.core;

public final class Constants {
}
