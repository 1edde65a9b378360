// Stand-in for the push SDK's host providers: the installed apps, among those given, that can host pushes.
package ru.rustore.sdk.pushclient.host;

import com.vk.push.core.masterhost.MasterHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Providers implements Function0<List<MasterHost>> {
    public final List<MasterHost> candidates;

    public Providers(List<MasterHost> candidates) {
        this.candidates = candidates;
    }

    @Override
    public List<MasterHost> invoke() {
        List<MasterHost> hosts = new ArrayList<>();
        for (MasterHost host : candidates) {
            if (StorePushHost.INSTANCE.accepts(host)) {
                hosts.add(host);
            }
        }
        return hosts;
    }
}
