package app.help.ui

import android.view.View
import android.widget.PopupWindow

/**
 * Shows the support popup above its button once the button is laid out: right-aligned with the
 * button and [yOffset] above it. Nothing is shown when the button has left the window or the popup
 * is already showing.
 */
class PopupPositionRunnable(
    val window: PopupWindow,
    val anchorView: View,
    val popupWidth: Int,
    val yOffset: Int,
) : Runnable {

    override fun run() {
        if (!anchorView.isAttachedToWindow || window.isShowing) return
        val popupHeight = window.contentView?.measuredHeight ?: 0
        val xOffset = anchorView.width - popupWidth
        window.showAsDropDown(anchorView, xOffset, -(anchorView.height + popupHeight + yOffset))
    }
}
