/*
 * Shows a custom toast just below an anchor view and centred on it, each time run() is called. The
 * curved header layout is inflated, the icon visibility and an optional error or warning color are
 * chosen, and the text is set. The toast view is then measured, so that its width is known before
 * the gravity offsets are worked out. The offsets are the anchor's window position minus the
 * top-left corner of the visible display frame.
 */
package app.ui.helpers

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.databinding.CurvedHeaderBinding
import com.solvelia.customviews.CurvedConstraintLayout
import androidx.core.content.ContextCompat

/**
 * isError takes priority over isWarning for the color, because the warning branch is an else-if.
 * With both flags false, the layout keeps its own colors.
 */
class ActivityToastRunnable(
    private val anchorView: View,
    private val activity: Activity,
    private val isError: Boolean,
    private val hideIcon: Boolean,
    private val isWarning: Boolean,
    private val text: String,
    private val duration: Int,
    private val anchor: View
) : Runnable {
    override fun run() {
        val binding = CurvedHeaderBinding.inflate(LayoutInflater.from(activity))
        val iconStart = binding.iconStart
        val curvedContainer: CurvedConstraintLayout = binding.layout
        // The start icon shows only when none of isError, hideIcon and isWarning is set.
        iconStart.visibility = if (isError || hideIcon || isWarning) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (isError) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    2131099648
                )
            )
            // The root background and the container stroke use the same color resource id, so the
            // border matches the fill.
            curvedContainer.apply {
                strokeColor = ContextCompat.getColor(
                    activity.applicationContext,
                    2131099648
                )
                applyBackground()
            }
        } else if (isWarning) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    2131099979
                )
            )
            curvedContainer.apply {
                strokeColor = ContextCompat.getColor(
                    activity.applicationContext,
                    2131099979
                )
                applyBackground()
            }
        }
        binding.iconEnd.visibility = View.GONE
        binding.titleText.text = text
        // duration is passed straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        val toast = Toast(activity.applicationContext).apply {
            setDuration(duration)
            setView(binding.root)
        }
        val location = IntArray(2)
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        anchor.getLocationInWindow(location)
        // Example: anchor at window (140, 300), frame top-left (0, 60), anchor size 200 x 48 and a
        // 120 px wide toast. The offsets are (140, 240), and gravity gets x = (200 - 120) / 2 +
        // 140 = 180 and y = 240 + 48 = 288.
        val xOffset = location[0] - r.left
        val yOffset = location[1] - r.top
        val dm = DisplayMetrics()
        activity.window.windowManager.defaultDisplay.getMetrics(dm)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            dm.widthPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            dm.heightPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        // UNSPECIFIED specs let the view take its content size. Without this call measuredWidth
        // would still be 0, and the toast's left edge, not its centre, would line up with the
        // anchor's centre.
        toast.view?.measure(widthSpec, heightSpec)

        // Set the gravity specifying the x, y pixel location
        toast.setGravity(
            Gravity.START or Gravity.TOP,
            (anchor.width - (toast.view?.measuredWidth ?: 0)) / 2 + xOffset,
            yOffset + anchor.height
        )
        toast.show()
    }
}
