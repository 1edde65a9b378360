// Stand-in for the result half of androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.
package app.core;

import java.io.Serializable;

public interface InstallResultCallback {
    /** Hears the result code of a profile install, with its payload (a Throwable for the error codes). */
    void onResultReceived(int code, Serializable data);
}
