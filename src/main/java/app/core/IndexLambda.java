package app.core;

import java.util.List;

/** Keys of the APRS station rows: a station is known by its name (its callsign). kind is the merged lambda's id. */
public final class IndexLambda implements ValueCallback {
    public final List stations;

    public IndexLambda(int kind, List stations) {
        this.stations = stations;
    }

    @Override
    public final Object invoke(Object index) {
        return ((ContactItem) this.stations.get(((Number) index).intValue())).name;
    }
}
