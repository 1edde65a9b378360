/*
 * A state record holding a list with a count and version; assign copies all three under
 * BuildersKt2.lock.
 */
package app.core

public class StateListRecord(
    public var list: ItemList
) : StateRecord2() {
    internal var count: Int = 0

    internal var version: Int = 0

    public override fun assign(value: StateRecord2) {
        synchronized(BuildersKt2.lock) {
            val listRecord = value as StateListRecord
            this.list = listRecord.list
            this.count = listRecord.count
            this.version = listRecord.version
        }
    }

    public override fun create(): StateRecord2 {
        // The new record shares this list, while its count and version start at zero.
        return StateListRecord(this.list)
    }
}
