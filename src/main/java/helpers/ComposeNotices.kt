package helpers

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Short notices a screen shows over its header after a quantity change of a product card: the
 * units now in the cart, or that the product's limit was reached.
 */
object ComposeNotices {

    @JvmStatic
    fun showQuantityNotice(fragment: Fragment, count: Int, anchor: View) {
        if (!fragment.isAdded) return
        val text = fragment.resources.getQuantityString(com.solvelia.R.plurals.home_quantity_notice, count, count)
        Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLimitNotice(fragment: Fragment, count: Int, anchor: View) {
        if (!fragment.isAdded) return
        val text = fragment.resources.getQuantityString(com.solvelia.R.plurals.home_quantity_limit_notice, count, count)
        Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT).show()
    }
}
