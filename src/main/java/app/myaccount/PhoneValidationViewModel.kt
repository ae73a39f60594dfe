/*
 * Keeps the state a phone validation screen binds to: ObservableField flags for loading, errors,
 * validity and buttons, text fields for the entered number and messages, and LiveData for the
 * country, a picker event and a clickable span. Construction reads the country name from
 * preferences and creates a PhoneTextWatcher over this instance, which rewrites the validity,
 * error and next-button fields on each edit.
 */
package app.myaccount

import actions.ViewModelAction

import analytics2.AnalyticsLogger

import android.text.style.ClickableSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

import phonevalidation.PhoneNumberValidationDependencies as PhoneNumberValidationRepository

class PhoneValidationViewModel(
    preference: IPrefrenceHelper,
    phoneNumberValidationRepository: PhoneNumberValidationRepository,
    appAnalyticsManager: AnalyticsLogger,
) : BaseViewModel3() {
    val preferences = preference
    val phoneValidationRepository: PhoneNumberValidationRepository = phoneNumberValidationRepository
    val appAnalyticsManager: AnalyticsLogger = appAnalyticsManager
    val isLoading = ObservableField<Boolean>()
    val isError = ObservableField<Boolean>()
    val isSubmitEnabled = ObservableField<Boolean>()
    val isResendEnabled = ObservableField<Boolean>()
    val isPhoneValid = ObservableField<Boolean>()
    val showPhoneError = ObservableField<Boolean>()
    val phoneNumber = ObservableField("")
    val isNextEnabled = ObservableField<Boolean>()
    val errorMessage = ObservableField("")
    /**
     * PhoneTextWatcher reads this on every edit, so a null preference value here makes that
     * watcher's String cast throw.
     */
    val countryName = MutableLiveData<String>().apply {
        value = preference.getCountryName()
    }
    val countryPickerEvent = MutableLiveData<ViewModelAction>().apply {
        value = ViewModelAction(this@PhoneValidationViewModel, 1)
    }
    val phoneTextWatcher = PhoneTextWatcher(this)

    // The sheet's texts: title with the masked phone, the account's email and registered phone.
    val title = ObservableField<String>()
    val email = ObservableField<String>()
    val registeredPhone = ObservableField<String>()
    val phoneComplete = ObservableField<Boolean>()
    val successMessage = ObservableField("")
    val messageSpan = MutableLiveData<ClickableSpan>()
    /**
     * A getter alias that returns the same repository held in phoneValidationRepository.
     */
    val phoneRepository: PhoneNumberValidationRepository get() = phoneValidationRepository

}
