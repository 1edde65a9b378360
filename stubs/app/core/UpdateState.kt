// Stand-in for the push SDK's master host update state: the host app the client is bound to, null before
// (or without) a binding.
package app.core

data class UpdateState(val masterHost: String?)
