/*
 * Turns the bound user name into a registration request and sends it through the repository.
 * RegistrationErrorStateConvertor maps the reply to a RegistrationResultViewState. That state is
 * posted to LiveData and then dispatched to RegistrationVisitor, which reaches the activity
 * through the navigator. Each request's subscription is held in a CompositeDisposable, which
 * onCleared empties.
 */
package com.solvelia.ui.registration

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.disposables.CompositeDisposable
import tv.PhoneFormatter

open class RegistrationViewModel(private val prefrence: IPrefrenceHelper,
                            private val registrationRepository: RegistrationRespository) : BaseViewModel() {

    var userName: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    var status: ObservableField<String> = ObservableField("")

    fun onRegisterClick() {
        setIsLoading(true)
        userName.get()?.let {
            // A request is built only when the password field holds a value. It carries just the
            // mobile number, formatted from the user name with the country name stored in
            // preferences.
            val registrationRequestModel = if (password.get() != null) {
                RegistrationRequestModel(
                    mobileNumber =  PhoneFormatter.format(it, prefrence.getCountryName()))
            } else {
                null
            }
            registrationRequestModel?.let { registrationRequestModel ->
                val disposable = registrationRepository.registrationApi(registrationRequestModel)
                        .compose(RegistrationErrorStateConvertor())
                        .subscribe({
                            setIsLoading(false)
                            // The state is stored before the visitor runs, so observers already
                            // hold it when the visitor triggers navigation or an error dialog.
                            registrationResultViewState.value = it
                            it.accept(RegistrationVisitor())
                        }, {
                            // A failed call arrives above as the Error state that
                            // RegistrationErrorStateConvertor makes; here only the loading flag is
                            // cleared.
                            setIsLoading(false)
                        })
                // Kept so that onCleared can dispose any call still in flight.
                registrationRequests.add(disposable)
            }
        }
    }

    var registrationResultViewState = MutableLiveData<RegistrationResultViewState>()

    private val registrationRequests = CompositeDisposable()

    /**
     * Returns true only when both strings are non-empty; for example, ("a", "") gives false.
     */
    fun validateEmail(email: String, password: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            return false
        }
        if (TextUtils.isEmpty(password)) {
            return false
        }
        return true
    }

    override fun onCleared() {
        // clear() disposes the held subscriptions, so a reply arriving later does not reach a
        // cleared view model.
        registrationRequests.clear()
        super.onCleared()
    }

    /**
     * An inner class, so it can write status and reach the navigator of the enclosing view model.
     */
    inner class RegistrationVisitor : RegistrationResultViewState.Visitor {

        override fun visit(idle: RegistrationResultViewState.Idle) {
            // An Idle state here means success: its response status is stored, then the navigator
            // is asked to log in.
            status.set(idle.registrationResponseModel.status)
            (navigator as RegistrationNavigator?)?.login()
        }

        override fun visit(error: RegistrationResultViewState.Error) {
            (navigator as RegistrationNavigator?)?.showErrorDialog(error)
        }

        override fun visit(loading: RegistrationResultViewState.Loading) {
        }
    }
}
