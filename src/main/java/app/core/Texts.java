package app.core;

/** The shared components (text among them) under the name some screens call them by, and number labels. */
public final class Texts extends ComposeComponents {
    private Texts() {
    }

    /** prefix followed by the number: concat(91, "TG ") gives "TG 91". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }
}
