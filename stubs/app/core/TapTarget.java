// Stand-in for the release target of an appcompat touch listener: told when a touch is lifted.
package app.core;

public interface TapTarget {
    void onRelease();
}
