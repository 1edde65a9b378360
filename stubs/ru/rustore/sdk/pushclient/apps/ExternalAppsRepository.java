// Stand-in for the push SDK's external apps repository: the push host apps this device has.
package ru.rustore.sdk.pushclient.apps;

import com.vk.push.core.masterhost.MasterHost;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.pushclient.host.StorePushHost;

public final class ExternalAppsRepository {
    public List<MasterHost> hostApps() {
        List<MasterHost> hosts = new ArrayList<>();
        MasterHost store = new MasterHost(StorePushHost.PACKAGE);
        if (StorePushHost.INSTANCE.accepts(store)) {
            hosts.add(store);
        }
        return hosts;
    }
}
