// Stand-in for an OK Tracer internal built as Hg(n): a limit of n.
package app.core

class HgLimit(@JvmField val limit: Int) : Hg

fun Hg(limit: Int): Hg = HgLimit(limit)
