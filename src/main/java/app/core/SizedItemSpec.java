/*
 * Spec of width, height and an optional tag; build turns the tag into a ValueVector through the
 * scope's converter and creates a ScanSource from the three values.
 */
package app.core;

public final class SizedItemSpec implements BuildableSpec {
    public final float width;
    public final float height;
    public final Object tag;

    public SizedItemSpec(float width, float height, Object tag) {
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    public SizedItemSpec(Object obj) {
        this(1.0f, 1500.0f, obj);
    }

    @Override
    public AnimationScope build(SpecConverter scope) {
        // A null tag bypasses the converter and reaches ScanSource as null.
        ValueVector tagPlaceable = this.tag == null ? null : (ValueVector) scope.converter.invoke(this.tag);
        return new ScanSource(this.width, this.height, tagPlaceable);
    }

    @Override
    public boolean equals(Object other) {
        boolean z = false;
        if (!(other instanceof SizedItemSpec)) {
            return false;
        }
        SizedItemSpec spec = (SizedItemSpec) other;
        if (spec.width == this.width && spec.height == this.height && Checks.areEqual(spec.tag, this.tag)) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (this.tag != null) {
            i = this.tag.hashCode();
        }
        // A null tag hashes as 0; the tag hash is multiplied by 31 before width is folded in with
        // HashMix.floatStep, and height is added last.
        return Float.hashCode(this.height) + HashMix.floatStep(this.width, i * 31, 31);
    }
}
