/*
 * JSON primitive that holds raw text plus a flag saying whether the text is a string literal.
 * Equality and hashing use both the text and the flag. toString quotes the text through
 * JsonQuoting when the flag is set and returns it bare otherwise.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

public final class TextBody extends JsonPrimitive {

    public final String content;

    public final SerialDescriptor descriptor;
    public final boolean isString;

    public TextBody(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "body");
        this.isString = z;
        // This constructor leaves descriptor null.
        this.descriptor = null;
        this.content = str.toString();
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so TextBody("1", true) and TextBody("1", false) are not
        // equal.
        if (obj != null && TextBody.class == obj.getClass()) {
            TextBody textBody = (TextBody) obj;
            if (this.isString == textBody.isString && Intrinsics.areEqual(this.content, textBody.content)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 × 1231 when true or 31 × 1237 when false to the content's hash.
        return this.content.hashCode() + (Boolean.hashCode(this.isString) * 31);
    }

    @Override
    public final String toString() {
        if (!this.isString) {
            return this.content;
        }
        StringBuilder sb = new StringBuilder();
        JsonQuoting.appendQuoted(sb, this.content);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
