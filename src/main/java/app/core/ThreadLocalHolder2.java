/*
 * Declares DEFAULT_MODE as 0 and, when the class loads, creates four ThreadLocal instances in a
 * local array.
 */
package app.core;

public abstract class ThreadLocalHolder2 {

    public static final int DEFAULT_MODE = 0;

    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
