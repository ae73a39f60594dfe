package app.personaldata.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail

/**
 * The personal data form: the fields that EditPersonalDataFragment fills from the customer's
 * details, the validity of each (FieldTextWatcher updates them as the user types) and the
 * validity of the whole form. The loading flag and the navigator come from BaseViewModel.
 */
class EditPersonalDataViewModel : BaseViewModel() {

    var customerDetail: CustomerDetail? = null

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val email = ObservableField<String>()
    val documentType = ObservableField<String>()
    val documentNumber = ObservableField<String>()
    val dateOfBirth = ObservableField<String>()

    val isFirstNameValid = ObservableBoolean(true)
    val isLastNameValid = ObservableBoolean(true)
    val isEmailValid = ObservableBoolean(true)
    val isDocumentNumberValid = ObservableBoolean(true)
    val isDateOfBirthValid = ObservableBoolean(true)

    /** Peru asks for no more than the document it knows; other countries show the extra fields. */
    val isNotPeru = ObservableBoolean(false)

    /** True while the customer has no document number on record. */
    val isDocumentNumberEmpty = MutableLiveData<Boolean>(false)

    /** True when every field of the form is valid. */
    val isFormValid = ObservableBoolean(false)

    fun validateForm() {
        isFormValid.set(
            isFirstNameValid.get() && isLastNameValid.get() && isEmailValid.get() &&
                isDocumentNumberValid.get() && isDateOfBirthValid.get()
        )
    }
}
