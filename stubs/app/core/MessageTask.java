// Stand-in for the result runnable of androidx.profileinstaller.DeviceProfileWriter: reports a code to the diagnostics callback.
package app.core;

import java.io.Serializable;

public final class MessageTask implements Runnable {
    public final int code;
    public final int kind;
    public final AssetDatabase owner;
    public final Serializable data;

    public MessageTask(int code, int kind, AssetDatabase owner, Serializable data) {
        this.code = code;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Kind 2 carries a result code; the others carry a diagnostic.
        if (kind == 2) {
            owner.callback.onResultReceived(code, data);
        } else {
            owner.callback.onDiagnosticReceived(code, data);
        }
    }
}
