// Another role that the shrinker merged into PasswordFieldWatcher: the note editor's text watcher
// (modes other than 0), whose NoteEditorViewModel no file of the tree declares and which nothing
// constructs (PasswordRecoveryViewModel builds mode 0 only). Moved here unchanged; out of the build
// (out-of-build.txt).

package app.passwordrecovery.core

import app.note.NoteEditorViewModel
import com.solvelia.core.base.BaseViewModel3

internal object PasswordFieldWatcherOtherRoles {
    fun afterTextChange(target: BaseViewModel3, mode: Int, s: String) {
        when (mode) {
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
