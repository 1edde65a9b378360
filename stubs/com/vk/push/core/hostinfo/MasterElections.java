// Stand-in for VK push SDK's MasterElections: the host's interface that reports the elected master host.
package com.vk.push.core.hostinfo;

import android.os.IInterface;

import com.vk.push.core.base.AsyncCallback;

public interface MasterElections extends IInterface {
    void registerCallback(AsyncCallback callback);
}
