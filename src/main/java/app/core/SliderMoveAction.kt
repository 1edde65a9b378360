package app.core

import androidx.compose.runtime.MutableState

/** The hotspot power slider follows the finger; the value is stored when the drag ends. kind is the merged lambda's id. */
class SliderMoveAction(private val locked: MutableState<Any?>, private val position: MutableState<Any?>, kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        if (locked.value != true) position.value = p1
        return Unit
    }
}
