package app.core;

import kotlin.text.MatchResult;

/** MatchResult::next: the match after this one, or null. */
public final class NextMatchFunction implements ValueCallback {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    private NextMatchFunction() {
    }

    @Override
    public Object invoke(Object match) {
        return ((MatchResult) match).next();
    }
}
