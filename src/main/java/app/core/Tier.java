package app.core;

/** Licence tier. */
public enum Tier {
    FREE,
    PRO
}
