// Stand-in for the class R8 filled with small outlined helpers of the app (not crypto): w remembers a MutableInteractionSource; q, g, h, k, l, m, n build strings; c is one step of a data-class hashCode; a is lerp.
package org.bouncycastle.pqc.crypto.lms;

public final class a {
    private a() {}

    /** remember { MutableInteractionSource() } when the slot is empty: makes the source and stores it. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource w(Object composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = new androidx.compose.foundation.interaction.MutableInteractionSource();
        ((app.core.Composer) composer).updateRememberedValue(source);
        return source;
    }

    public static StringBuilder q(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    public static String g(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String h(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** sb + value + end, as a String. */
    public static String k(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    public static String l(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    public static String m(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    public static String n(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    /** (hash + value.hashCode()) * multiplier: one step of a data class's hashCode. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** lerp: (stop - start) * fraction + base. */
    public static float a(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }
}
