/*
 * Shows a short error-styled toast whose right edge lines up with an image view's right edge and
 * whose top sits just below it. It runs as a global-layout listener, so the anchor has been laid
 * out and has a size when the position is computed. After showing the first toast it unregisters
 * itself, so later layout passes show nothing more.
 */
package app.ui.helpers

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import app.databinding.CurvedHeaderBinding
import app.ui5.ResourceImage
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import androidx.core.content.ContextCompat

class AnchoredToastListener(
    private val context: CheckoutActivityV2,
    private val message: String,
    private val anchorView: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = CurvedHeaderBinding.inflate(LayoutInflater.from(context))
        binding.iconStart.visibility = View.VISIBLE
        val errorIcon = ResourceImage.loadDrawable(context.applicationContext, 2131231533)
        binding.iconStart.setImageDrawable(errorIcon)
        binding.iconEnd.visibility = View.VISIBLE
        binding.titleText.setTextColor(ContextCompat.getColor(context.applicationContext, 2131099735))
        binding.root.setBackgroundColor(ContextCompat.getColor(context.applicationContext, 2131099822))
        binding.layout.run {
            // this@AnchoredToastListener is needed because inside run the receiver is the layout
            // view, whose own context property would otherwise be used.
            strokeColor = ContextCompat.getColor(this@AnchoredToastListener.context.applicationContext, 2131099822)
            applyBackground()
        }
        binding.titleText.text = message
        // These padding values are raw pixels, not dp.
        binding.titleText.setPadding(12, 0, 12, 0)
        val toast = Toast(context.applicationContext).apply {
            setDuration(Toast.LENGTH_SHORT)
            setView(binding.root)
        }
        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val xOffset = location[0] - rect.left
        val yOffset = location[1] - rect.top
        val metrics = DisplayMetrics()
        context.window.windowManager.defaultDisplay.getMetrics(metrics)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            metrics.widthPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            metrics.heightPixels,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measuring gives measuredWidth a value for the offset below. Example: anchor at window x
        // 300, frame left 0, anchor width 48, toast 200 wide, so x = 300 + 48 - 200 = 148 and the
        // toast ends where the anchor ends.
        toast.view?.measure(widthMeasureSpec, heightMeasureSpec)
        // Set the gravity specifying the x, y pixel location
        toast.setGravity(
            Gravity.START or Gravity.TOP,
            xOffset + anchorView.width - (toast.view?.measuredWidth ?: 0),
            yOffset + anchorView.height
        )
        toast.show()
        // Removal comes after show(). Without it, each later layout pass would inflate and show
        // another toast.
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
