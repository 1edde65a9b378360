// Stand-in for OK Tracer's feature subjects: the name under which a feature's remote settings are kept.
package app.core;

public final class Subject {
    public static final Subject CORE = new Subject("core");
    public static final Subject CRASH_REPORT = new Subject("crash");

    public final String name;

    public Subject(String name) {
        this.name = name;
    }
}
