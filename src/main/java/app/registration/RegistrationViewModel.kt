package app.registration

import analytics2.AnalyticsLogger
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.handlers.ResponseCallback
import com.solvelia.core.base.BaseViewModel

/**
 * State of the document form (DocumentFormActivity): the names and document the customer corrects,
 * which fields the form shows, their validation marks, the message under the form and how far the
 * name and document updates have got. The activity fills it from the intent's validation extras and
 * the remote document types; the form's text fields write back through the watchers.
 */
class RegistrationViewModel(val analyticsLogger: AnalyticsLogger) : BaseViewModel() {

    /** True when the customer can choose among several document types. */
    val documentList = ObservableBoolean(false)

    /** How many document types the remote config offers. */
    val documentCount = ObservableInt(0)

    /** The chosen document type, e.g. "RUT", "DNI" or "CE". */
    val documentType = ObservableField<String>()

    /** The document type picked in the spinner; empty or null while nothing is picked. */
    val selectedOption = MutableLiveData<String>()

    /** Whether the first-name, last-name and document fields are shown for correction. */
    val firstNameState = ObservableBoolean(false)
    val lastNameState = ObservableBoolean(false)
    val emailState = ObservableBoolean(false)

    /** The validation mark of each name as the caller passed it; null when unknown. */
    val firstNameValidity = ObservableField<Boolean?>()
    val lastNameValidity = ObservableField<Boolean?>()

    /** Whether the document (type and number) counts as valid. */
    val documentValidity = MutableLiveData<Boolean>()

    /** The document's validity as the form's spinner shows it. */
    val documentValidityView: LiveData<Boolean>
        get() = documentValidity

    /** The message shown under the form (errors of the updates). */
    val message = ObservableField<String>()

    /** The values the customer types. */
    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val documentNumber = ObservableField<String>()

    /**
     * How far the name update and the document update have got: "called" once the request ran,
     * "not_called" when it was skipped because the values were already valid, null before either.
     */
    var nameUpdateStatus: String? = null
    var documentUpdateStatus: String? = null

    /** The name update's status, which the activity checks before going home. */
    val firstNameText: String?
        get() = nameUpdateStatus

    /** The document update's status, which the activity checks before going home. */
    val lastNameText: String?
        get() = documentUpdateStatus

    /** The answers of the name and the document update requests. */
    val nameUpdateCallback: ResponseCallback<Any?> = UpdateCallback { nameUpdateStatus = it }
    val documentUpdateCallback: ResponseCallback<Any?> = UpdateCallback { documentUpdateStatus = it }

    /** Marks its update "called" and lets the form go home once both updates are settled; a failure shows its message. */
    private inner class UpdateCallback(private val setStatus: (String) -> Unit) : ResponseCallback<Any?> {
        override fun onSuccess(response: Any?) {
            isLoading().set(false)
            setStatus("called")
            (navigator as? DocumentUpdateNavigator)?.navigateHomeIfCalled()
        }

        override fun onFailure(errorMsg: String) {
            isLoading().set(false)
            message.set(errorMsg)
        }
    }

    val firstNameWatcher: TextWatcher = FieldWatcher(firstName)
    val lastNameWatcher: TextWatcher = FieldWatcher(lastName)
    val documentNumberWatcher: TextWatcher = FieldWatcher(documentNumber)

    /** Copies the text of a form field into [target] after each change. */
    private class FieldWatcher(private val target: ObservableField<String>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            target.set(s?.toString())
        }
    }
}
