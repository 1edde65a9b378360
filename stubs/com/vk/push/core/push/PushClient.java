// Stand-in for VK push SDK's PushClient: the binder interface the host calls back into the app with.
package com.vk.push.core.push;

import android.os.IInterface;

public interface PushClient extends IInterface {
}
