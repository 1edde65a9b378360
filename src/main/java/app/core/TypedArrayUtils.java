/*
 * Static helper that returns the value type at a TypedArray attribute index.
 */
package app.core;

import android.content.res.TypedArray;

public abstract class TypedArrayUtils {
    public static int getType(TypedArray typedArray, int i) {
        return typedArray.getType(i);
    }
}
