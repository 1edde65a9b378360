// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (module-internal there): a view's pooling listeners.
package app.core;

import androidx.customview.poolingcontainer.PoolingContainerListener;
import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
