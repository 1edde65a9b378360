/*
 * Registers a StartupTask and sets baseScale to 2, once, when the class is first initialized.
 */
package app.core;

public abstract class AppStartup {
    public static final float baseScale;

    static {
        StartupRegistry.REGISTER.invoke(new StartupTask());
        RestartPolicy restartPolicy = RestartPolicy.Restart;
        baseScale = 2;
    }
}
