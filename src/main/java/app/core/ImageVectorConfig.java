/*
 * Pairs an image handler with an int of config flags, and compares, hashes and prints by both.
 */
package app.core;

public final class ImageVectorConfig {
    public final int configFlags;
    public final TimeoutHandler image;

    public ImageVectorConfig(TimeoutHandler image, int configFlags) {
        this.image = image;
        this.configFlags = configFlags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorConfig)) {
            return false;
        }
        ImageVectorConfig imageVectorConfig = (ImageVectorConfig) obj;
        // Equal only when the images match and the flags are identical.
        if (!Intrinsics.areEqual(this.image, imageVectorConfig.image) || this.configFlags != imageVectorConfig.configFlags) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls image.hashCode() directly, so a null image throws here. Example: image hash 10 and
        // flags 3 give 10 * 31 + 3 = 313.
        return Integer.hashCode(this.configFlags) + (this.image.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.image);
        sb.append(", configFlags=");
        return org.bouncycastle.pqc.crypto.lms.a.l(sb, this.configFlags, ')');
    }
}
