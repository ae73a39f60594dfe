/*
 * Defers modal sizing until the sheet has been laid out: on show it finds the sheet view and
 * registers a ModalHeightLayoutListener, because the view's height is not known before its first
 * layout pass. The !! throws if the dialog has no sheet view.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvelia.R
import kotlin.jvm.internal.Ref

class ModalHeightShowListener(
    private val heightRef: Ref.IntRef,
    private val dialogFragment: BaseBottomSheetFragment<*, *>,
    private val maxHeight: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val fl = (di as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)!!
        fl.viewTreeObserver.addOnGlobalLayoutListener(
            ModalHeightLayoutListener(
                fl,
                heightRef,
                dialogFragment,
                maxHeight
            )
        )
    }
}
