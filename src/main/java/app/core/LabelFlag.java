package app.core;

/**
 * Mutable holder for a flag and its label.
 */
public final class LabelFlag {
   public boolean active;
   public String label;
}
