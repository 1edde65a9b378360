// Stand-in for androidx.profileinstaller.DexProfileData: one dex entry of a baseline profile (its callers only hold the array).
package app.core;

public final class AssetLoader {
}
