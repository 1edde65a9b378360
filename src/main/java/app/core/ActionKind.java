package app.core;

public enum ActionKind {
    CHOICE,
    TOGGLE,
    ACTION;

    /**
     * Built once from values(), so each call to getEntries returns the same list.
     */
    private static final EnumEntryList $ENTRIES = BuildersKt2.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
