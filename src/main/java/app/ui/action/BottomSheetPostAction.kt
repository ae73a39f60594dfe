package app.ui.action

import android.view.View

/**
 * Posted to a bottom sheet's view after its layout params change (kind 2: the cross-seller sheet's
 * new height); when it runs, the sheet is laid out again with the params just set.
 */
class BottomSheetPostAction(val kind: Int, private val view: View) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}
