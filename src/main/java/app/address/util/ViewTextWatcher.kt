/*
 * Forwards text edits to one of several targets picked by mode, casting the target on each call;
 * modes 0 to 2 act after the text changes and modes 4 and 5 while it changes. The single-argument
 * constructor fixes mode 1, which passes the edited text to an action dispatcher.
 */
package app.address.util

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import app.deleteaccount.ui.RemoteConfigViewModel
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import com.solvelia.widget.digitview.DigitTextView

class ViewTextWatcher(
    val target: Any,
    val mode: Int
) : TextWatcher {

    constructor(observeTextChanges: ActionDispatcher) : this(observeTextChanges, 1)

    override fun beforeTextChanged(s: CharSequence?,
                                   start: Int,
                                   count: Int,
                                   after: Int) {
        // no mode reacts before the text changes
    }

    override fun onTextChanged(s: CharSequence?,
                               start: Int,
                               before: Int,
                               count: Int) {

        // Mode 3 (the session recorder's view event) stands in ViewTextWatcherLibraryRoles.kt and the
        // product card mode in ViewTextWatcherOtherRoles.kt.
        when (mode) {
            // these modes only react after the text changed
            0, 1, 2 -> Unit
            4 -> {
                val viewModel = target as RemoteConfigViewModel
                // Progress shows for non-empty text and the delivery-date flag is always set; the
                // time flag becomes null only when the text itself is null.
                viewModel.showProgress.set(!s.isNullOrEmpty())
                viewModel.deliveryDate.set(true)
                viewModel.deliveryTime.set(if (s != null) s.length > 0 else null)
            }
            5 -> {
                // A null text throws IllegalStateException here.
                checkNotNull(s)
                val target = this.target as DigitTextView
                val listener = target.otpListener

                if (listener != null) {
                    listener.onInteractionListener()
                    // The listener hears every edit, but completion fires only when the length
                    // equals otpLength exactly.
                    if (s.length == target.otpLength) {
                        listener.onOTPComplete(s.toString())
                    }
                }

                val digitViews = target.digitViews

                if (digitViews != null) {
                    // Each digit view shows the character at its index, or blank past the text's
                    // end; with four views and text "12" they read 1, 2, blank, blank, and the
                    // count becomes 2.
                    for (i in 0 until digitViews.size) {
                        if (i < s.length) {
                            digitViews[i].setDigit("" + s[i])
                        } else {
                            digitViews[i].setDigit("")
                        }
                    }
                }

                target.updateDigitCount(s.length)
            }
        }
    }


    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> (target as InverseBindingListener).onChange()
            // A null Editable reaches the dispatcher as the string "null", since Kotlin's toString
            // on null returns that.
            1 -> (target as ActionDispatcher).invoke(s.toString())
            2 -> with(target as PasswordRecoveryCodeFragment) {
                viewModel.emailError.set("")
                viewModel.passwordError.set("")
                viewModel.confirmPasswordError.set("")
                // Errors are cleared on every edit. The code is valid only at exactly 6 non-blank
                // characters, and a null text throws here.
                viewModel.isCodeValid.set(s!!.isNotBlank() && s.length == 6)

            }
        }
    }
}
