/*
 * Non-cancellable dialog on a transparent background that shows a progress bar and a message,
 * inflated from a fixed layout and reused by BaseBottomSheetFragment.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.base.ProgressDialogBinding
import androidx.viewbinding.ViewBindings
import com.solvelia.R

class ProgressDialog(context: Context) : Dialog(context) {


	private val binding: ProgressDialogBinding?

	init {
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Neither back presses nor outside touches dismiss it; only a dismiss call from code
		// closes it.
		setCanceledOnTouchOutside(false)
		setCancelable(false)
		val view: View = layoutInflater.inflate(2131624462, null, false)
		// Both the progress bar and the message view are required in the layout
		val progressBar = ViewBindings.findChildViewById<View>(view, 2131429839) as ProgressBar?
		val messageView = if (progressBar != null) ViewBindings.findChildViewById<View>(view, 2131431035) as TextView? else null
		// Fails fast with the resource name of the first missing view; the message view is only
		// looked up once the progress bar has been found.
		if (progressBar == null || messageView == null) {
			val missingId = if (progressBar == null) 2131429839 else 2131431035
			throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		}
		// The inflated root must be a CardView; any other root type throws ClassCastException.
		val cardView = view as CardView
		binding = ProgressDialogBinding(22, cardView, messageView)
		// Contains the custome view
		setContentView(cardView)
		setMessage(R.string.processing)
	}


	fun setMessage(messageResId: Int) {
		// The message goes through the binding's secondary view, which is the message view passed
		// in at construction.
		binding?.let {
			(it.secondary as TextView).text = context.getString(messageResId)
		}
	}
}
