// Stand-in for the push SDK's push registration callback: registers the app with a host and gives the push token.
package ru.rustore.sdk.pushclient.callback

interface PushCallback {
    suspend fun registerForPushes(response: String): Result<String>
}
