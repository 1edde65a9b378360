/*
 * Writer whose appendQuoted uses the superclass quoting only when enabled2 is set and otherwise
 * writes the value raw through appendString; null values are rejected in both cases.
 */
package app.core;

public final class ConditionalWriter extends ValueHolder {
    public final boolean enabled2;

    public ConditionalWriter(TextOutput output, boolean enabled) {
        super(output);
        this.enabled2 = enabled;
    }

    @Override
    public final void appendQuoted(String value) {
        Checks.checkNotNullParam(value, "value");
        if (this.enabled2) {
            super.appendQuoted(value);
        } else {
            appendString(value);
        }
    }
}
