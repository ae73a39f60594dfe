package com.solvelia.checkoutv2.presentation

import app.base.BaseBottomSheetFragment
import app.update.InAppUpdateManager

/**
 * Shared click listener: [clickType] selects which handler runs for [target].
 */
class ClickDispatcher(
    val target: Any,
    val clickType: Int
) : android.view.View.OnClickListener {

    /**
     * The cast on target must match clickType, or a ClassCastException is thrown. Only kinds 14
     * (bottom-sheet close) and 23 (finish the downloaded update) are built by the app; the other
     * kinds' compiled click lambdas stand in ClickDispatcherOtherRoles.kt (their screens click
     * through inline lambdas), and kinds 11 to 13 (the text field's end-icon clicks) are the
     * material library's own and stand in ClickDispatcherLibraryRoles.kt.
     */
    override fun onClick(v: android.view.View?) {
        when (clickType) {
/* 14 */ 14 -> {
        (target as BaseBottomSheetFragment<*, *>).run {
                            // The dialog is dismissed only while it exists and is showing, so a
                            // repeat click does nothing.
                            if (dialog != null && dialog!!.isShowing) {
                                dialog?.dismiss()
                            }
                        }
    }
/* 23 */ 23 -> {
        // Finishes the downloaded flexible update; Play Core's own completeUpdate does the work
        // (its inlined internals stand in ClickDispatcherLibraryRoles.kt).
        (target as InAppUpdateManager).updateManager.completeUpdate()
    }
        }
    }
}
