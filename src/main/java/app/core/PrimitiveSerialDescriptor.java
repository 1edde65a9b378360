/*
 * Describes a primitive serial type for kotlinx.serialization by its serial name and kind. It has
 * no elements and no annotations, and it is neither nullable nor inline. The element count is 0,
 * and every element accessor throws IllegalStateException, so callers must check the count before
 * indexing. equals and hashCode both use the serial name and the kind, so descriptors with equal
 * name and kind are interchangeable as map keys.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {

    public final String serialName;
    public final PrimitiveKind kind;

    /**
     * Only kind is passed to Intrinsics.n, and the serial name is stored as given.
     */
    public PrimitiveSerialDescriptor(String str, PrimitiveKind kind) {
        Intrinsics.n(kind, "kind");
        this.serialName = str;
        this.kind = kind;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.n(name, "name");
        // The name is checked first, and then the lookup fails whatever the name is.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveSerialDescriptor)) {
            return false;
        }
        PrimitiveSerialDescriptor other = (PrimitiveSerialDescriptor) obj;
        return Intrinsics.f(this.serialName, other.serialName) && Intrinsics.f(this.kind, other.kind);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors always have
        // equal hashes.
        return (this.kind.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        // Shows only the serial name, so the name x gives PrimitiveDescriptor(x).
        return new StringBuilder("PrimitiveDescriptor(").append(this.serialName).append(')').toString();
    }
}
