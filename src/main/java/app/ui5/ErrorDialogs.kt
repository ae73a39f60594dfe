package app.ui5

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.alert2.OverlayDismissJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The short error notice of the base screens: a band with the message (and the action label, when
 * one is given) laid over the bottom of the activity's content. One notice shows at a time: a new
 * one replaces the one on screen. OverlayDismissJob takes it away after three seconds.
 */
object ErrorDialogs {

    /** The notice on screen, null when none shows. */
    @JvmStatic
    var overlayView: View? = null

    /** The pending removal of [overlayView]. */
    @JvmStatic
    var job: Job? = null

    @JvmStatic
    fun showErrorMessage(activity: Activity, @StringRes msgResId: Int, @StringRes actionResId: Int?) {
        val content = activity.findViewById<View>(android.R.id.content) as? FrameLayout ?: return
        job?.cancel()
        job = null
        overlayView?.let { content.removeView(it) }

        val message = activity.getString(msgResId)
        val text = actionResId?.let { "$message\n${activity.getString(it)}" } ?: message
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val notice = TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#E6323232"))
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
        }
        content.addView(
            notice,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
        overlayView = notice
        job = (activity as? LifecycleOwner)?.lifecycleScope?.launch { OverlayDismissJob(activity).run() }
    }

    /** The same notice, as the base fragments ask for it. */
    @JvmStatic
    fun showError(activity: Activity, @StringRes msgResId: Int, @StringRes actionResId: Int?) {
        showErrorMessage(activity, msgResId, actionResId)
    }
}
