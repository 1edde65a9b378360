/*
 * A ViewGroup that holds LayerView children but hides them from the rest of the view system. It
 * measures to zero, ignores layout requests, and reports no children except while drawing. Drawing
 * runs once for all children as soon as any child needs a redraw, and drawLayer draws one child
 * onto a ComposeLayerOwner's native canvas.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import ru.galsaza.dmr.R

open class ComposeLayerContainer(context: Context) : ViewGroup(context) {
    var drawing = false

    init {
        setClipChildren(false)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    override fun getChildCount(): Int {
        // Callers that walk the children through getChildCount find none, except during the
        // guarded draw below.
        return if (drawing) super.getChildCount() else 0
    }

    final override fun requestLayout() {
        // Layout requests are ignored.
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Nothing to do.
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Uses super.getChildCount because the override returns 0 here.
        var i = 0; val c = super.getChildCount()
        while (i < c) {
            val view = getChildAt(i)
            // Every child is cast to LayerView, and any other child type throws.
            if ((view as LayerView).needsRedraw) {
                // The flag is raised so that super.dispatchDraw sees the real children, and
                // finally lowers it even when drawing throws. The break means there is one pass
                // for all children, and nothing is drawn if no child needs a redraw.
                drawing = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    drawing = false
                }
                break
            }
            i++
        }
    }

    fun drawLayer(group: ComposeLayerOwner, viewLayer: LayerView, drawingTime: Long) {
        super.drawChild(CanvasUtils.nativeCanvas(group), viewLayer, drawingTime)
    }
}
