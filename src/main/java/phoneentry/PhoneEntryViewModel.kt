package phoneentry

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import text.InputTextWatcher

/**
 * View model of the notes entry dialog (dialog_add_notes, BR.addNotesViewModel): the typed text,
 * its character count shown under the field, and the base loading flag that disables saving.
 */
class PhoneEntryViewModel : BaseViewModel3() {
    @JvmField
    val field_phoneNumber = ObservableField<String>()

    @JvmField
    val field_count = ObservableField(0)

    @JvmField
    val field_isLoading: ObservableBoolean = isLoading()

    @JvmField
    val field_textWatcher = InputTextWatcher { text ->
        field_phoneNumber.set(text)
        field_count.set(text.length)
    }
}
