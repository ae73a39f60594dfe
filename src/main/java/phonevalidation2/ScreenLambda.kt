/*
 * Picks and runs one one-argument callback for the fragment by its index, and ignores the
 * argument. Index 0 resets the digit entry: it sets the window's soft input mode, clears the digit
 * view and resets the label text. Any other index builds an error status view and shows it after a
 * delay.
 */
package phonevalidation2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.dispatch2.StatusMessageView
import app.memory.DelayedShowRunnable

// Runs one of the fragment's screen callbacks, chosen by index
class ScreenLambda(val fragment: PhoneOtpFragment, val index: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                fragment.activity?.window?.setSoftInputMode(5)
                fragment.mViewDataBinding?.digitTextView?.clear()
                fragment.viewModel.labelText.setValue(fragment.getString(2132084030))
                return Unit
            }
            else -> {
                val binding = fragment.mViewDataBinding
                // The status view is built only while the fragment still has its view binding.
                // Without a binding the fragment's field is set to null.
                val statusView = if (binding != null) {
                    StatusMessageView(
                        fragment.requireContext(),
                        16,
                        "error",
                        fragment.getString(2132085526)
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(-1, -2)
                    }
                } else {
                    null
                }
                fragment.bottomSheetHelper = statusView
                if (statusView != null) {
                    // The status view is shown 500 ms later on the main looper, not at once.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedShowRunnable(9, fragment, statusView), 500)
                }
                return Unit
            }
        }
    }
}
