/*
 * Lists three action kinds and keeps their entries in a static list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;

public enum ActionKind {
    CHOICE,
    TOGGLE,
    ACTION;

    private static final EnumEntries $ENTRIES = BuildersKt2.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
