package app.core

/** Outcome of fetching the servers assigned to this device. */
sealed class CpsResult

/** [okCount] of the [total] offered servers were stored. */
class CpsSuccess(@JvmField val okCount: Int, @JvmField val total: Int) : CpsResult()

/** Nothing is assigned to this device. */
object CpsEmpty : CpsResult()

/** The server could not be reached or answered with something unreadable. */
object CpsFailure : CpsResult()
