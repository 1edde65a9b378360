// Stand-in for the push SDK's token part normalizer: a blank part counts as missing.
package app.core;

public final class TokenPartNormalizer {
    private TokenPartNormalizer() {
    }

    public static String normalize(String part) {
        String trimmed = part.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
