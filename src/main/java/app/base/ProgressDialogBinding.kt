package app.base

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * View binding of [ProgressDialog]'s layout (dialog_progress): the card at the root and the
 * message view beside the spinner. [kind] is the number the dialog builds it with.
 */
class ProgressDialogBinding(
    @JvmField val kind: Int,
    private val rootView: CardView,
    @JvmField val secondary: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
