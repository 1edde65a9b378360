/*
 * A value-less type whose instances all compare equal to one another, hash to 0 and print as
 * SimpleProvider(value=null).
 */
package app.core;

public final class SimpleProvider {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SimpleProvider) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SimpleProvider(value=null)";
    }
}
