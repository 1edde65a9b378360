// Stand-in for the push SDK's update-state check (obfuscated Wd0): the master host update is still due
// while no host is bound.
package app.core

object Wd0 {
    @JvmStatic
    fun a(state: UpdateState): Boolean = state.masterHost == null
}
