// Stand-in for the UI toolkit internal the callers use as: mixed bucket: focus direction->view direction, requestFocus, combine helper.
package app.core;

public final class Constants {
    /** A static that R8 left a read of, only to have the class initialized first. */
    public static int initFlag;
}
