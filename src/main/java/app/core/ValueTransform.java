/*
 * Contract with two conversions: transform takes a Continuation and may suspend, while convert
 * returns its result directly.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ValueTransform {
    Object transform(Object obj, Continuation continuation);

    Object convert(Object obj);
}
