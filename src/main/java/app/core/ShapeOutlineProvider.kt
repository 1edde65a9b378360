/*
 * Sets a view's outline by type code. Codes 0 and 1 give a full-bounds rectangle with zero alpha,
 * and 2 copies a host view's outline when one exists. Any other code expects a ViewLayer whose
 * resolver already holds an outline.
 */
package app.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class ShapeOutlineProvider(private val type: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (type) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0.0f
            }
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0.0f
            }
            2 -> {
                if (view is OutlineHostView) {
                    // A view that is not an OutlineHostView, or that has a null outline, leaves
                    // the outline untouched.
                    view.hostOutline?.let(outline::set)
                }
            }
            else -> {
                (view as ViewLayer).outlineResolver.outline!!.let(outline::set)
            }
        }
    }
}
