/*
 * Immutable value that pairs a ModeStrategy with two boolean flags, primary and secondary, all
 * fixed at construction.
 */
package app.core;

public final class ModeFlags {

    public final ModeStrategy strategy;

    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ModeFlags(ModeStrategy strategy, boolean primaryFlag, boolean secondaryFlag) {
        this.strategy = strategy;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
