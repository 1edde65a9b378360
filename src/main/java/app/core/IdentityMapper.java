package app.core;

import kotlin.Unit;
import kotlin.text.MatchResult;

/**
 * Two small air screen lambdas: kind 15 reads the talkgroup number of a "TS1_n = TG" match
 * (null when it is no number); kind 17 is the error card's semantics block, which only merges
 * the card into one spoken node.
 */
public final class IdentityMapper implements ValueCallback {
    public final int kind;

    public IdentityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 15) {
            return StringOps.toIntOrNull(((MatchResult) arg).getGroupValues().get(1));
        }
        return Unit.INSTANCE;
    }
}
