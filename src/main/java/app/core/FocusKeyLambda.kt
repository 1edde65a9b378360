/*
 * Adapts callbacks for a focus-owning view: kind chooses between unwrapping a key event, running
 * an action on the view's handler thread, or creating a text input session. Key handling maps keys
 * to a focus direction and asks the focus owner to move. For Tab it falls back to Android's
 * FocusFinder.
 */
package app.core

import android.os.Looper
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

internal class FocusKeyLambda(
	private val view: FocusOwnerView,
	private val kind: Int,
) : LambdaBase(1), ValueCallback {
	override fun invoke(arg: Any?): Any {
		when (kind) {
			0 -> {
				return this.invoke((arg as WrappedKeyEvent).nativeEvent)
			}
			1 -> {
				val action = arg as Callback3
				// Runs inline when already on the view handler's looper thread, otherwise posts it
				// there.
				if (view.handler?.looper === Looper.myLooper()) {
					action.invoke()
				} else {
					view.handler?.post(DispatchRunnable(action, 0))
				}
				return Unit
			}
			else -> {
				val scope = arg as CoroutineScope
				return ViewTextInputSession(view, view.textInputService, scope)
			}
		}
	}

	operator fun invoke(event: KeyEvent): Boolean {
		val owner = view
		val key = KeyEvents.key(event)
		// Tab yields 1 or 2 depending on Shift; arrows, page keys, center or enter, and back or
		// escape get their own values; any other key is not handled.
		val direction: FocusDirection? = when {
			KeyCodes.matches(key, KeyCodes.Tab) -> FocusDirection(if (event.isShiftPressed) 2 else 1)
			KeyCodes.matches(key, KeyCodes.DirectionRight) -> FocusDirection(4)
			KeyCodes.matches(key, KeyCodes.DirectionLeft) -> FocusDirection(3)
			KeyCodes.matches(key, KeyCodes.DirectionUp) || KeyCodes.matches(key, KeyCodes.PageUp) -> FocusDirection(5)
			KeyCodes.matches(key, KeyCodes.DirectionDown) || KeyCodes.matches(key, KeyCodes.PageDown) -> FocusDirection(6)
			KeyCodes.matches(key, KeyCodes.DirectionCenter) || KeyCodes.matches(key, KeyCodes.Enter) || KeyCodes.matches(
				key,
				KeyCodes.NumPadEnter
			) -> FocusDirection(7)
			KeyCodes.matches(key, KeyCodes.Back) || KeyCodes.matches(key, KeyCodes.Escape) -> FocusDirection(8)
			else -> null
		}
		if (direction == null) return false
		// Only events whose type matches 2 are acted on; a mapped key of another type returns
		// false.
		if (CallLogUtil.matches(KeyEvents.type(event), 2)) {
			val rect2 = owner.focusedRect()
			// A null answer from c counts as true, so the key is consumed.
			if (!((owner.focusOwner as androidx.compose.ui.focus.b).c(
					direction.value,
					rect2,
					FocusKeyCallback(direction, 1)
				) ?: true)
			) {
				// Only the two Tab values fall back to view focus; other directions report the key
				// as unhandled.
				if (direction.value != 1 && direction.value != 2) {
					return false
				}
				val fdKey = Constants.toViewDirection(direction.value)
					?: throw IllegalStateException("Invalid focus direction")
				val i6 = fdKey.toInt()
				val rect = (if (rect2 != null) CallLogUtil.toRect(rect2) else null)
					?: throw IllegalStateException("Invalid rect")
				var view2: View? = owner
				// Steps through FocusFinder from the owner, skipping candidates nested inside it,
				// until it finds one outside it, the owner itself, or nothing.
				do {
					if (view2 == null) {
						view2 = null
						break
					}
					view2 = FocusFinder.getInstance().findNextFocus(
						owner.rootView as ViewGroup,
						view2,
						i6
					)
					if (view2 == null) {
						view2 = null
						break
					}
					if (view2 !== owner) {
						var p = view2.parent
						while (p != null && p !== owner) {
							p = p.parent
						}
						// p == owner -> descendant (continue loop), else break
						if (p !== owner) break
					} else {
						break
					}
				} while (true)
				if (view2 == owner) {
					view2 = null
				}
				if (view2 != null && Constants.requestFocus(view2, i6, rect)) {
					return true
				}
				// When a returns false the key is consumed; otherwise c runs again without a rect,
				// with null again counting as true.
				return if (!(owner.focusOwner as androidx.compose.ui.focus.b).a(
						direction.value,
						false,
						false
					)
				) {
					true
				} else (owner.focusOwner as androidx.compose.ui.focus.b).c(
					direction.value,
					null,
					FocusKeyCallback(direction, 0)
				) ?: true
			}
			return true
		}
		return false
	}
}
