/*
 * Validates one password field per instance, selected by mode, and writes the result into the
 * shared ChangePasswordViewModel flags. The before and on-change hooks reach only empty handlers,
 * so all checking happens in afterTextChanged, which follows a flag change with updateSubmitState.
 */
package account.password

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher
    (private val viewModel: ChangePasswordViewModel, private val mode: Int) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> beforeNewPasswordChanged(start, count, after, s)
            1 -> beforeOldPasswordChanged(start, count, after, s)
            2 -> beforeConfirmPasswordChanged(start, count, after, s)
        }
    }

    private fun beforeNewPasswordChanged(start: Int, count: Int, after: Int, s: CharSequence?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> onNewPasswordChanged(start, before, count, s)
            1 -> onOldPasswordChanged(start, before, count, s)
            2 -> onConfirmPasswordChanged(start, before, count, s)
        }
    }

    private fun beforeOldPasswordChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun beforeConfirmPasswordChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onNewPasswordChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onOldPasswordChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onConfirmPasswordChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // Needs no whitespace, a digit, an uppercase and a lowercase letter, and at least
                // eight characters: Passw0rd passes, password1 fails on the missing uppercase
                // letter.
                val pattern = Regex("^(?!.*[\\s])(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,}$")
                // The cast throws if s is null.
                viewModel.newPasswordValid.set(pattern.find((s as Editable).toString()) != null)
                val confirm = viewModel.confirmPassword.get()
                // Rechecked only once a confirmation exists, comparing the stored fields rather
                // than s, so it relies on newPassword already holding the edited text.
                if (confirm != null && !confirm.isBlank()) {
                    viewModel.passwordsMatch.set(viewModel.confirmPassword.get().equals(viewModel.newPassword.get()))
                }
                viewModel.updateSubmitState()
            }

            1 -> {
                // Before the first non-blank input, blank text leaves oldPasswordFilled null;
                // afterwards clearing the field sets it to false.
                if (!s.isNullOrBlank()) viewModel.hasTyped = true

                if (viewModel.hasTyped) {
                    val isNonBlank = s?.isNotBlank()
                    viewModel.oldPasswordFilled.set(isNonBlank)
                    viewModel.updateSubmitState()
                }
            }

            else -> {
                // Any other mode counts as confirmation; a null s stores null, which
                // updateSubmitState reads as false.
                viewModel.passwordsMatch.set(s?.toString()?.equals(viewModel.newPassword.get()))
                viewModel.updateSubmitState()
            }
        }
    }
}
