package app.core;

/** An item a PairHolder pairs with an int. */
public interface HeldItem {
}
