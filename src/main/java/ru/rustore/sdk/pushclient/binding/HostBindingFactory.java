/*
 * Contract for turning one master host, a token timeout in seconds and a no-host callback into a
 * pair of service connections.
 */
package ru.rustore.sdk.pushclient.binding;

import ru.rustore.sdk.pushclient.connection.ServiceConnectionPair;
import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda;

import com.vk.push.core.masterhost.MasterHost;

public interface HostBindingFactory {
    ServiceConnectionPair createBinding(MasterHost host, long tokenTimeoutSeconds, StartIpcClientsLambda onNoHostToBind);
}
