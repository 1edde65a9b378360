// Stand-in for kotlin.jvm.internal.Reflection's factory field, which property references touch before handing back themselves.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory instance = new ReflectionFactory();

    private ReflectionSupport() {}
}
