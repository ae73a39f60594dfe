/*
 * On dialog show, resizes the bottom sheet to a fraction of the display height and locks it
 * expanded: not hideable, not draggable, with collapse skipped, plus a mode-0
 * BottomSheetStateCallback that snaps any drag back to expanded. A ratio of 0.5 on a 2000 px
 * display gives a 1000 px sheet; the !! throws if the dialog has no sheet view.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvelia.R

class CustomHeightShowListener(
    private val fragment: BaseBottomSheetFragment<*, *>,
    private val heightRatio: Double
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val fl = (di as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)!!
        val p = fl.layoutParams
        p.height = (fragment.screenHeight * heightRatio).toInt()
        fl.layoutParams = p

        val behavior = BottomSheetBehavior.from(fl)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.peekHeight = fl.height
        behavior.isDraggable = false

        //set callback to change the display state
        behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior, 0))

        BottomSheetBehavior.from(fl)
    }
}
