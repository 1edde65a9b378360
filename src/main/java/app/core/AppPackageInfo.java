/*
 * Immutable holder of an app's package name, version name, installer and signature; only
 * packageName is null-checked, so the other three may be null.
 */
package app.core;

public final class AppPackageInfo {

    public final String packageName;
    public final String versionName;
    public final String installer;
    public final String signature;

    public AppPackageInfo(String packageName, String versionName, String installer, String signature) {
        Checks.checkNotNullParam(packageName, "packageName");
        this.packageName = packageName;
        this.versionName = versionName;
        this.installer = installer;
        this.signature = signature;
    }
}
