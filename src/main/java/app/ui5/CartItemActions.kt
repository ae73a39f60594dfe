package app.ui5

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.helpers.ActivityToastRunnable

/**
 * The app's short custom toast, placed just below an anchor of the screen's toolbar (posted to the
 * anchor, so it is placed once the anchor is laid out).
 */
object CartItemActions {

    /**
     * Shows the text of [messageId] below [anchor]. The three flags go to the toast in its order:
     * error colours, no start icon (a deleted card), warning colours (a saved or repeated card).
     */
    @JvmStatic
    fun showToast(
        activity: Activity,
        messageId: Int,
        anchor: View,
        isError: Boolean = false,
        isDelete: Boolean = false,
        isSave: Boolean = false
    ) {
        anchor.post(
            ActivityToastRunnable(
                anchor,
                activity,
                isError,
                isDelete,
                isSave,
                activity.getString(messageId),
                Toast.LENGTH_SHORT,
                anchor
            )
        )
    }

    /** As [showToast] for a text [message], in the error colours when [isError] is set. */
    @JvmStatic
    fun showTextToast(activity: Activity, message: String, anchor: View, isError: Boolean) {
        anchor.post(
            ActivityToastRunnable(
                anchor,
                activity,
                isError,
                false,
                false,
                message,
                Toast.LENGTH_SHORT,
                anchor
            )
        )
    }

    /** [messageId]'s text as this toast below [anchor] (the fragment's own view when none is given). */
    @JvmStatic
    @JvmOverloads
    fun showMessage(fragment: Fragment, messageId: Int, anchor: View? = fragment.view) {
        val activity = fragment.activity ?: return
        showToast(activity, messageId, anchor ?: return)
    }

    /** [messageId]'s text as this toast below the fragment's view, in the error colours. */
    @JvmStatic
    fun showAlert(fragment: Fragment, messageId: Int) {
        val activity = fragment.activity ?: return
        showToast(activity, messageId, fragment.view ?: return, isError = true)
    }
}
