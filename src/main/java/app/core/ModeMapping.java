/*
 * Builds a table from SettingsSection ordinal to the case numbers 1 to 6 for the six listed
 * sections, so a switch can branch on fixed integers.
 */
package app.core;

public abstract class ModeMapping {
    public static final int[] $SwitchMap$app$core$SettingsSection;

    static {
        // The array is sized to the enum's values at run time, so any constant not listed keeps
        // the entry 0.
        int[] iArr = new int[SettingsSection.values().length];
        // Each entry is written on its own, so a listed constant missing from the enum at run time
        // throws NoSuchFieldError. That error is swallowed, and the other entries are still
        // filled.
        try {
            iArr[SettingsSection.SOUND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingsSection.PTT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingsSection.SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingsSection.LOOK.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingsSection.CPS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingsSection.EXPERT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$core$SettingsSection = iArr;
    }
}
