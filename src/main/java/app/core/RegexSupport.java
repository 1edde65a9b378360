package app.core;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex.find from a matcher: the first match at or after from, or null. */
public final class RegexSupport {
    private RegexSupport() {
    }

    public static MatchResult findFirst(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern().pattern()).find(input, from);
    }
}
