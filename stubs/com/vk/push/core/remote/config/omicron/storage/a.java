// Stand-in for VK push SDK's omicron file storage (obfuscated a): where the remote config is kept.
package com.vk.push.core.remote.config.omicron.storage;

import java.io.File;

public final class a {
    public final File file;
    public final Object logger;

    public a(File file, Object logger) {
        this.file = file;
        this.logger = logger;
    }
}
