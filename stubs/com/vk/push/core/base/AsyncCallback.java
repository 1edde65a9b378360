// Stand-in for VK push SDK's AsyncCallback: the binder callback a host answers on.
package com.vk.push.core.base;

import android.os.IInterface;

public interface AsyncCallback extends IInterface {
}
