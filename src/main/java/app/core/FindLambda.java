package app.core;

import kotlin.text.Regex;

/** The first match of the regex in the text from the start index, or null (the seed of a match sequence). */
public final class FindLambda implements ValueProvider {
    public final int startIndex;
    public final int arity;
    public final Regex regex;
    public final CharSequence text;

    public FindLambda(int startIndex, int arity, Regex regex, CharSequence text) {
        this.startIndex = startIndex;
        this.arity = arity;
        this.regex = regex;
        this.text = text;
    }

    @Override
    public Object invoke() {
        return regex.find(text, startIndex);
    }
}
