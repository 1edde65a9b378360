/*
 * LambdaBase subclass that names index 0 "nodes" when vE.e0 matches it. In a, it casts kj.e(0) to
 * an array and passes each element, in order, to the applier's b.
 */
package app.core

import app.core.Ar0
import app.core.Kj
import app.core.Tl
import app.core.Xh0
import app.core.vE

class NodeApplier(i: Int, i1: Int, i2: Int) : LambdaBase(i, i1, i2) {
    override fun c(index: Int): String = if (vE.e0(index, 0)) "nodes" else super.c(index)

    override fun a(kj: Kj, ar: Ar0<*>, xh: Xh0, tl: Tl) {
        @Suppress("UNCHECKED_CAST")
        val applier = ar as Ar0<Any?>
        for (o in kj.e(0) as Array<*>) {
            applier.b(o)
        }
    }

    companion object {
        val DEFAULT = NodeApplier(0, 1, 1)
    }
}
