// Stand-in for the start/center/end choice of an alignment along one axis.
package app.core;

public enum EdgeAlignment {
    START,
    CENTER,
    END;
}
