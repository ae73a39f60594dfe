package app.help.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Keeps the floating support button out of the way of the soft keyboard: while the keyboard covers
 * a noticeable part of the screen (more than 15% of the layout's root height) the button is
 * hidden, and it shows again when the keyboard closes.
 */
class SupportLayoutListener(
    val context: Context,
    val layout: ConstraintLayout,
    val supportButton: View,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = layout.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = root.height - visible.bottom
        val keyboardShown = covered > root.height * 0.15
        val wanted = if (keyboardShown) View.GONE else View.VISIBLE
        if (supportButton.visibility != wanted) {
            supportButton.visibility = wanted
        }
    }
}
