/*
 * Wraps one mutable int location. isSet treats Integer.MIN_VALUE as the unset value, and toString
 * appends the location to the default object text.
 */
package app.core;

public final class PositionHolder {
    public int location;

    public PositionHolder(int i) {
        this.location = i;
    }

    public final boolean isSet() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return org.bouncycastle.pqc.crypto.lms.a.m(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}
