package app.core;

/** The sections of the settings screen, in the order they are listed. */
public enum SettingsSection {
    SOUND,
    PTT,
    SCREEN,
    LOOK,
    CPS,
    EXPERT
}
