/*
 * FlowUtils variant that matches nothing: contains always returns false, and get throws
 * IllegalStateException for any item.
 */
package app.core;

public final class NeverMatching extends FlowUtils {
    public static final NeverMatching singleton = new NeverMatching();

    @Override
    public final boolean contains(ClickHolder item) {
        return false;
    }

    @Override
    public final Object get(ClickHolder item) {
        throw new IllegalStateException("");
    }
}
