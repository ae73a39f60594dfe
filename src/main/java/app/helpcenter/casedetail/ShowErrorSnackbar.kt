/*
 * Shows a short error snackbar over the activity's content view, with an icon before the text and
 * an error background colour.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.R

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

class ShowErrorSnackbar(private val fragment: CaseDetailFragment) {
    operator fun invoke(message: String) {
        // A fragment that is not attached to an activity shows nothing, and the call just returns.
        val activity = fragment.activity ?: return
        val snackbar = Snackbar.make(
            activity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.view.apply {
            val textView = findViewById<TextView>(R.id.snackbar_text)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.snack_exepcion_icon,
                0,
                0,
                0
            )
            // This setter takes pixels, so the gap is 16 pixels whatever the screen density.
            textView.compoundDrawablePadding = 16
            setBackgroundColor(ContextCompat.getColor(activity, R.color.error_background))
        }
        snackbar.show()
    }
}
