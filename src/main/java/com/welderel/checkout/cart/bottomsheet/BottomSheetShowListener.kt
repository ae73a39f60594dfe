/*
 * Routes a dialog's show event to a setup routine picked by an integer type. Types 0 to 5 each
 * cast the owner to one specific sheet fragment and call that fragment's static show handler. Any
 * other type sizes the sheet to the owner's screenHeight, opens it fully expanded and blocks
 * hiding and collapsing.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import android.view.View
import app.base.BaseBottomSheetFragment
import app.base.BottomSheetStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(val owner: BottomSheetDialogFragment, val type: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The type selects which owning sheet handles the dialog being shown
        when (type) {
            // Each branch casts owner to the class that matches its type, so a mismatched owner
            // and type pair throws ClassCastException when the dialog is shown.
            0 -> AddToAListBottomSheetFragment.handleDialogShow(owner as AddToAListBottomSheetFragment, di)
            1 -> CartCreateNewListBottomSheetFragment.onDialogShow(owner as CartCreateNewListBottomSheetFragment, di)
            2 -> CartListsBottomSheetFragment.onDialogShow(owner as CartListsBottomSheetFragment, di)
            3 -> CartOptionsBottomSheetFragment.onDialogShow(owner as CartOptionsBottomSheetFragment, di)
            4 -> MultipleServicesBottomSheetFragment.onDialogShow(owner as MultipleServicesBottomSheetFragment, di)
            5 -> NewWarrantyServicesBottomSheetFragment.onDialogShown(owner as NewWarrantyServicesBottomSheetFragment, di)
            else -> {
                // This bare cast throws if owner is not a BaseBottomSheetFragment, and otherwise
                // smart-casts it so that screenHeight below can be read.
                owner as BaseBottomSheetFragment<*, *>
                val dialog = di as BottomSheetDialog
                // The cast to non-null View throws if the dialog has no design_bottom_sheet view,
                // so this branch needs the standard Material sheet container.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as View
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = owner.screenHeight
                bottomSheet.layoutParams = layoutParams

                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.apply {
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                    setHideable(false)
                    // skipCollapsed together with setHideable(false) keeps the sheet from settling
                    // into the collapsed or hidden states.
                    skipCollapsed = true
                    setPeekHeight(bottomSheet.height)
                    addBottomSheetCallback(BottomSheetStateCallback(behavior, 1))
                }
                BottomSheetBehavior.from(bottomSheet)
            }
        }
    }
}
