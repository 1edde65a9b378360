// Stand-in for the push SDK's arbiter update manager, which is the push client itself.
package ru.rustore.sdk.pushclient.actions

typealias ArbiterUpdateManager = VkpnsClient
