package messages

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the fragment's message [resId] as a short snackbar placed above [anchor] (the cart callbacks
 * of the grouped listing anchor it at the listing's cart icon). Nothing shows once the fragment is
 * detached from its activity.
 */
fun showMessage(fragment: Fragment, @StringRes resId: Int, anchor: View) {
    if (!fragment.isAdded) return
    Snackbar.make(anchor, fragment.getString(resId), Snackbar.LENGTH_SHORT)
        .setAnchorView(anchor)
        .show()
}
