/*
 * Clears the recovery screen's three error texts after each password edit and recomputes its two
 * validity flags; mode 0 needs the target to be a PasswordRecoveryViewModel.
 */
package app.passwordrecovery.core

import android.text.SpannableStringBuilder
import com.solvelia.core.base.BaseViewModel3
import app.textwatcher.PasswordTextWatcher

/**
 * Mode 0 expects a PasswordRecoveryViewModel (the note-editor role of other modes stands in
 * PasswordFieldWatcherOtherRoles.kt). A mismatched target throws ClassCastException.
 */
class PasswordFieldWatcher(private val target: BaseViewModel3, private val mode: Int) : PasswordTextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChange(s: String) {
        when (mode) {
            0 -> {
                val viewModel = target as PasswordRecoveryViewModel

                viewModel.emailError.set("")
                viewModel.confirmPasswordError.set("")
                viewModel.passwordError.set("")

                // A non-empty input makes this true, while a null or empty value makes it false.
                viewModel.isInputValid.set(viewModel.inputLiveData.value?.isNotEmpty() ?: false)
                // Needs at least 8 characters, a digit, an upper-case and a lower-case letter and
                // no whitespace: "Passw0rd" passes, "passw0rd" fails.
                viewModel.isPasswordValid.set(
                    Regex("^(?!.*[\\s])(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,}$")
                        .find(SpannableStringBuilder(s).toString()) != null
                )
            }
        }
    }
}
