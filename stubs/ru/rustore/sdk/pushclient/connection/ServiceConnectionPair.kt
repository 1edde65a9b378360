// Stand-in for the push SDK's ServiceConnectionPair: the two host bindings of one host, topics and push
// registration, with the binding state they share when there is one.
package ru.rustore.sdk.pushclient.connection

import ru.rustore.sdk.pushclient.callback.PushCallback
import ru.rustore.sdk.pushclient.ipc.ClientHostBindingState
import ru.rustore.sdk.pushclient.topics.TopicsClient

class ServiceConnectionPair(
    val topics: TopicsClient,
    val push: PushCallback,
    val state: ClientHostBindingState?,
)
