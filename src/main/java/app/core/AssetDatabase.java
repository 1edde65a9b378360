/*
 * Holds the inputs for reading an asset file: an executor, a profile-installer diagnostics
 * callback, a file name and a target file. It picks a byte table for the running SDK once, at
 * construction. openAssetStream opens an asset as a stream and returns null when the asset cannot
 * be found. postMessage queues a MessageTask on the executor that carries a code, this object and
 * a payload.
 */
package app.core;

import androidx.profileinstaller.ProfileInstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetDatabase {

    public final Executor executor;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final String fileName;
    public final File file;
    public final byte[] keyTable;

    /**
     * The constructor does not set loaders or key24, and ready starts false.
     */
    public AssetLoader[] loaders;
    public boolean ready = false;
    public byte[] key24;

    public AssetDatabase(AssetManager assets, Executor executor, ProfileInstaller.DiagnosticsCallback callback, String fileName, File file) {
        this.executor = executor;
        this.callback = callback;
        this.fileName = fileName;
        this.file = file;

        byte[] table = null;
        // Only SDK 24 to 34 get a table. Later releases fail the guard and earlier ones match no
        // case, so SDK 35 or SDK 23 both leave keyTable null.
        if (Build.VERSION.SDK_INT <= 34) {
            switch (Build.VERSION.SDK_INT) {
                case 24: case 25: table = ChannelMath.versionApi24; break;
                case 26:           table = ChannelMath.versionApi26; break;
                case 27:           table = ChannelMath.versionApi27; break;
                case 28: case 29: case 30: table = ChannelMath.versionApi28; break;
                case 31: case 32: case 33: case 34: table = ChannelMath.versionApi31; break;
            }
        }
        this.keyTable = table;
    }

    public final FileInputStream openAssetStream(AssetManager assets, String assetPath) throws IOException {
        FileInputStream fileInputStream;
        try {
            // openFd works only for assets stored uncompressed. A FileNotFoundException becomes a
            // null return, so callers must check for null, while other IOExceptions still
            // propagate.
            fileInputStream = assets.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            fileInputStream = null;
        }
        return fileInputStream;
    }

    public final void postMessage(int i, Serializable serializable) {
        // This returns at once; the task runs whenever the executor schedules it, and the order
        // between posts depends on that executor.
        executor.execute(new MessageTask(i, 2, this, serializable));
    }
}
