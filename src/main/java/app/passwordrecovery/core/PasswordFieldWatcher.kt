package app.passwordrecovery.core

import android.text.SpannableStringBuilder
import com.solvelia.core.base.BaseViewModel3
import app.textwatcher.PasswordTextWatcher
import app.note.NoteEditorViewModel

/**
 * Mode 0 expects a PasswordRecoveryViewModel; any other mode expects a NoteEditorViewModel. A
 * mismatched target throws ClassCastException.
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

                // A null or empty input counts as invalid.
                viewModel.isInputValid.set(viewModel.inputLiveData.value?.isNotEmpty() ?: false)
                // Needs 8+ characters with a digit, an upper and a lower case letter, and no
                // whitespace. "Abcdefg1" passes; "abcdefg1" and "Abc def1" fail.
                viewModel.isPasswordValid.set(
                    Regex("^(?!.*[\\s])(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,}$")
                        .find(SpannableStringBuilder(s).toString()) != null
                )
            }
            else -> {
                val viewModel = target as NoteEditorViewModel
                viewModel.currentNote.set(s)
                // With no saved note, hasChanges keeps its previous value.
                viewModel.savedNote.get()?.let { saved ->
                    viewModel.hasChanges.set(viewModel.currentNote.get() != saved)
                }
                viewModel.charCount.set(s.length)
            }
        }
    }
}
