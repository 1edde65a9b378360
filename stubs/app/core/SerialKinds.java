// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.SEALED under the name the callers use.
package app.core;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class SerialKinds {
    private SerialKinds() {
    }

    /** A sealed hierarchy: the element is one of a closed set of subtypes. */
    public static final SerialKind element = PolymorphicKind.SEALED.INSTANCE;
}
