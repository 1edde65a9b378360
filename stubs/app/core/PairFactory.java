// Stand-in for a one-argument lambda type that pairs its input with a second value.
package app.core;

import kotlin.Pair;

public interface PairFactory {
    /** The input paired with the value this factory adds. */
    Pair create(InputValue value);
}
