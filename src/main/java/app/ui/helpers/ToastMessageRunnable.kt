/*
 * Shows a short toast with a string resource, centred just below a view, each time run() is
 * called. Mode 0 inflates a pair of views through ObjectHolder, using the first as the toast view
 * and the second for the text; any other mode uses the curved header layout. Both branches then
 * measure the toast view, take the view's offset from the visible display frame and pass it to
 * setGravity. Nothing is shown when the fragment is not added.
 */
package app.ui.helpers

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.databinding.CurvedHeaderBinding
import app.injection.ObjectHolder
import com.solvelia.customviews.CurvedConstraintLayout

/**
 * Only mode 0 is told apart from every other value. messageId must be a string resource id, since
 * it is read through fragment.getString.
 */
class ToastMessageRunnable(private val anchorView: View, private val fragment: Fragment, private val view: View, private val messageId: Int, private val mode: Int)  : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // isAdded is checked first because getString, and requireContext in the other
                // branch, throw IllegalStateException for an unattached fragment.
                if (fragment.isAdded &&
                    view.context != null
                ) {
                    view.context?.let {
                        // The pair must hold a CurvedConstraintLayout first and an
                        // AppCompatTextView second, to match the casts below.
                        val binding =
                            ObjectHolder.inflate(LayoutInflater.from(it))
                        (binding.second as AppCompatTextView).text = fragment.getString(messageId)
                        val toast = Toast(it).apply {
                            setDuration(Toast.LENGTH_SHORT)
                            setView(binding.first as CurvedConstraintLayout)
                        }
                        val rect = Rect()
                        // If the fragment has lost its activity, the safe calls skip this and rect
                        // stays all zeros, so the offsets equal the raw window position.
                        fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                        val location = IntArray(2)
                        view.getLocationInWindow(location)
                        // Example: view at window (100, 500), frame top-left (0, 80), view size
                        // 300 x 40 and a 180 px wide toast. That gives x = (300 - 180) / 2 + 100 =
                        // 160 and y = 420 + 40 = 460.
                        val xOffset = location[0] - rect.left
                        val yOffset = location[1] - rect.top
                        val metrics = DisplayMetrics()
                        // Without an activity, metrics also stays at zero size, but the
                        // UNSPECIFIED specs leave the view free to measure to its content.
                        fragment.activity?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            metrics.widthPixels,
                            View.MeasureSpec.UNSPECIFIED
                        )
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                            metrics.heightPixels,
                            View.MeasureSpec.UNSPECIFIED
                        )
                        // Measuring first gives measuredWidth a value. Left unmeasured it is 0,
                        // and the toast would be shifted right by half its width.
                        toast.view?.measure(widthSpec, heightSpec)

                        // Set the gravity specifying the x, y pixel location
                        toast.setGravity(
                            Gravity.START or Gravity.TOP,
                            (view.width - (toast.view?.measuredWidth ?: 0)) / 2 + xOffset,
                            yOffset + view.height
                        )

                        toast.show()
                    }
                }
            }
            else -> {
                if (fragment.isAdded &&
                    view.context != null
                ) {
                    // requireContext is reached only after the isAdded check. Unlike mode 0, only
                    // the title text is set here, so icons and colors keep the layout's defaults.
                    val binding = CurvedHeaderBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                    binding.titleText.text = fragment.getString(messageId)
                    // This toast uses the activity's application context, while mode 0 uses the
                    // view's context.
                    val toast = Toast(fragment.activity?.applicationContext).apply {
                        setDuration(Toast.LENGTH_SHORT)
                        setView(binding.root)
                    }

                    val rect = Rect()
                    fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val xOffset = location[0] - rect.left
                    val yOffset = location[1] - rect.top
                    val metrics = DisplayMetrics()
                    fragment.activity?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        metrics.widthPixels,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(
                        metrics.heightPixels,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    toast.view?.measure(widthSpec, heightSpec)

                    // Set the gravity specifying the x, y pixel location
                    toast.setGravity(
                        Gravity.START or Gravity.TOP,
                        (view.width - (toast.view?.measuredWidth ?: 0)) / 2 + xOffset,
                        yOffset + view.height
                    )

                    toast.show()
                }
            }
        }
    }
}
