// Stand-in for androidx.compose.foundation.lazy.LazyListState: keeps the scroll offset; nothing is laid out, so it is not bounded above.
package app.core;

public class ListScrollState {
    /** Pixels scrolled from the top. */
    public float scrollOffset;

    /** ScrollableState.scrollBy(delta): the distance consumed (the offset never goes above the top). */
    public float scrollBy(float delta) {
        float next = Math.max(0f, scrollOffset + delta);
        float consumed = next - scrollOffset;
        scrollOffset = next;
        return consumed;
    }
}
