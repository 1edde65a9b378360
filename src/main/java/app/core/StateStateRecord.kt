/*
 * Keeps one value c, which assign copies from another record and create copies into a new record.
 */
package app.core

import app.core.StateRecord2 as ik0

class StateStateRecord(var c: Any?) : ik0() {
    override fun assign(ik: ik0) {
        c = (ik as StateStateRecord).c
    }

    override fun create(): ik0 {
        return StateStateRecord(c)
    }
}
