/*
 * Creates three empty result slots and runs a ConcurrentBlock over them on the controller's
 * runner.
 */
package app.core

public suspend fun ConcurrentFetchJob(controller: ScanController)
{
    val s1 = ResultSlot()
    val s2 = ResultSlot()
    val s3 = ResultSlot()
    val r = controller.runnerHolder.runner
    r.runBlock(ConcurrentBlock(s1, s2, s3, controller, 2))
}
