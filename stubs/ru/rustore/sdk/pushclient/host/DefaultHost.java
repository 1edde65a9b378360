// Stand-in for the push SDK's default host: the store app, when no other host is offered.
package ru.rustore.sdk.pushclient.host;

import com.vk.push.core.masterhost.MasterHost;

import kotlin.jvm.functions.Function0;

public final class DefaultHost implements Function0<MasterHost> {
    @Override
    public MasterHost invoke() {
        return new MasterHost(StorePushHost.PACKAGE);
    }
}
