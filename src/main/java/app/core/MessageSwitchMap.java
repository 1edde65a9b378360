/*
 * Gives each MessageMethod constant a fixed case number from 1 to 7, indexed by the constant's
 * ordinal, so that a switch can branch on a plain int.
 */
package app.core;

public abstract class MessageSwitchMap {
    /**
     * The array is sized from MessageMethod.values() at class load, and any ordinal not assigned
     * below stays 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$x$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment has its own try, so if one constant is missing at run time only its
        // NoSuchFieldError is ignored and the rest are still filled in.
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$x$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
