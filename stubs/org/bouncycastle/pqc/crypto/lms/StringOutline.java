// Stand-in for an R8-outlined string helper of the app (not crypto); the same step as a.k under the caller's name.
package org.bouncycastle.pqc.crypto.lms;

public final class StringOutline {
    private StringOutline() {}

    /** sb + value + end, as a String. */
    public static String appendAndBuild(StringBuilder sb, float value, char end) {
        return a.k(sb, value, end);
    }
}
