package app.core;

/** An entry with the score that SortComparator kind 3 orders by, highest first. */
public final class ScoredEntry {
    public final int score;

    public ScoredEntry(int score) {
        this.score = score;
    }
}
