package app.core;

/** Kotlin's mapCapacity: the HashMap capacity that holds that many entries without a rehash. */
public final class MapSizes {
    private MapSizes() {
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
