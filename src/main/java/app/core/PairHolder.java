/*
 * Immutable pair of a HeldItem and an int value, both set once at construction.
 */
package app.core;

public final class PairHolder {

    public final int value;

    public final HeldItem item;

    public PairHolder(HeldItem item, int i) {
        this.value = i;
        this.item = item;
    }
}
