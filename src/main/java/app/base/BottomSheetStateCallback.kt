/*
 * Reacts to bottom-sheet state changes in one of two ways, chosen by mode: modes 0 and 1 push a
 * dragged sheet straight back to expanded so it cannot be moved, and any other mode cancels the
 * dialog once the sheet is hidden.
 */
package app.base

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetStateCallback(
    private val target: Any,
    // 0 and 1: target is a behavior kept expanded; otherwise target is a dialog cancelled when hidden
    private val mode: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, f: Float) {
        when (mode) {
            0, 1 -> { /* no-op */ }
            else -> { /* no-op */ }
        }
    }

    /**
     * target is cast according to mode on each matching state change, so a target of the wrong
     * type throws ClassCastException the first time that state occurs.
     */
    override fun onStateChanged(view: View, newState: Int) {
        when (mode) {
            0 -> if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                (target as BottomSheetBehavior<*>).setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            1 -> if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                (target as BottomSheetBehavior<*>).setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            else -> if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                (target as BottomSheetDialog).cancel()
            }
        }
    }

    // no-op
    private fun adjustSheet(view: View, f: Float) {}
}
