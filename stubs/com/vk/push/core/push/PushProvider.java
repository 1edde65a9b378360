// Stand-in for VK push SDK's PushProvider: the host's push interface (b is its obfuscated request call).
package com.vk.push.core.push;

import android.os.IInterface;

import com.vk.push.core.base.AsyncCallback;

public interface PushProvider extends IInterface {
    void b(String first, String second, AsyncCallback callback);
}
