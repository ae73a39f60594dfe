/*
 * Expands a BottomSheetDialog when it is shown. Variant 0 hands the dialog to
 * BaseBottomSheetDialogFragment.expandBottomSheet. Any other variant expands the sheet directly,
 * stops it from being hidden, skips the collapsed state and sets the peek height to the sheet's
 * current height.
 */
package com.welderel.checkout.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetOnShowListener (
    val variant: Int
): DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (variant) {
            0 -> BaseBottomSheetDialogFragment.expandBottomSheet(di)
            else -> {
                // The cast throws if the dialog is not a BottomSheetDialog, and the !! throws if
                // it has no design_bottom_sheet view.
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false

                behavior.skipCollapsed = true

                BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.height
            }
        }
    }

}
