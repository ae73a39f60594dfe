/*
 * Shows a short toast whose content is an inflated CurvedHeaderBinding, placed just below an
 * anchor ImageView and right-aligned with it. The listener does its work on the first global
 * layout it receives, so the anchor's size and window position are known by then. The highlighted
 * flag swaps in a different end icon, text colour, background and stroke colour. After showing the
 * toast, the listener unregisters itself from the anchor's view tree observer.
 */
package app.ui.helpers

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.databinding.CurvedHeaderBinding
import app.ui5.ResourceImage

class AnchoredToastShower(
    @JvmField val activity: Activity,
    @JvmField val showIcon: Boolean,
    @JvmField val highlighted: Boolean,
    @JvmField val message: String,
    @JvmField val anchor: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val curvedHeaderBinding = CurvedHeaderBinding.inflate(LayoutInflater.from(activity))
        val startIcon = curvedHeaderBinding.iconStart
        val tvText = curvedHeaderBinding.titleText
        startIcon.setVisibility(View.GONE)
        val rightIcon = curvedHeaderBinding.iconEnd
        // The end icon is shown whenever showIcon or highlighted is set, so highlighted alone is
        // enough to make it visible.
        val iconVisibility = if (showIcon || highlighted) View.VISIBLE else View.GONE
        rightIcon.setVisibility(iconVisibility)
        if (highlighted) {
            val errorIcon = ResourceImage.loadDrawable(
                activity.applicationContext,
                2131231533
            )
            rightIcon.setImageDrawable(errorIcon)
            val errorTextColor = ContextCompat.getColor(
                activity.applicationContext,
                2131099735
            )
            tvText.setTextColor(errorTextColor)
            val errorColor = ContextCompat.getColor(
                activity.applicationContext,
                2131099648
            )
            curvedHeaderBinding.root.setBackgroundColor(errorColor)
            val curvedLayout = curvedHeaderBinding.layout
            val outsideLayoutColor = ContextCompat.getColor(
                activity.applicationContext,
                2131099648
            )
            curvedLayout.strokeColor = outsideLayoutColor
            // The stroke colour is assigned first, so applyBackground runs with the new stroke.
            curvedLayout.applyBackground()
        }
        tvText.setText(message)
        val toast = Toast(activity.applicationContext)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(curvedHeaderBinding.root)
        val visibleFrame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val anchorPosition = IntArray(2)
        anchor.getLocationInWindow(anchorPosition)
        // These subtract the visible display frame's left and top from the anchor's window
        // location, turning the anchor position into an offset within that frame.
        val toastX = anchorPosition[0] - visibleFrame.left
        val toastY = anchorPosition[1] - visibleFrame.top
        val screen = DisplayMetrics()
        activity.window.windowManager.defaultDisplay.getMetrics(screen)

        // Both specs are UNSPECIFIED, so the toast view reports its natural size and is not
        // limited by the screen dimensions. That measured width is needed below to right-align the
        // toast.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            screen.widthPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            screen.heightPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        toast.getView()?.measure(widthSpec, heightSpec)
        // Example: anchor at x 600 with width 100 and a toast 300 wide gives 400, so the toast's
        // right edge meets the anchor's right edge at 700. A view without a measured width falls
        // back to 0. The Y offset places the toast's top at the anchor's bottom edge.
        val finalToastX = anchor.width - (toast.getView()?.measuredWidth ?: 0) + toastX
        val finalToastY = anchor.height + toastY
        toast.setGravity(Gravity.TOP or Gravity.START, finalToastX, finalToastY)
        toast.show()
        // Removing the listener here stops later layout passes from showing the toast again.
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
