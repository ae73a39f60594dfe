/*
 * After the sheet's first layout, sets its height, locks its behavior expanded and undraggable,
 * and records the chosen height in the shared heightRef.
 */
package app.base

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class ModalHeightLayoutListener(
    private val view: View,
    private val heightRef: Ref.IntRef,
    private val fragment: BaseBottomSheetFragment<*, *>,
    private val maxHeight: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so it runs only once; resetting the layout params would otherwise trigger
        // another layout and run it again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Only a sheet at least as tall as the display is capped: with a 2000 px display and an
        // 1800 px cap, 2000 becomes 1800, while 1900 and 1200 keep their own heights.
        heightRef.element =
            if (view.height >= fragment.screenHeight)
                maxHeight
            else
                view.height

        val p = view.layoutParams
        p.height = heightRef.element
        view.layoutParams = p

        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.peekHeight = heightRef.element
        behavior.isDraggable = false

        BottomSheetBehavior.from(view)
    }
}
