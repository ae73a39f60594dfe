/*
 * Backs a terms-and-conditions bottom sheet. It checks a typed password, holds checkbox, consent,
 * button and loading state, sends consent through customerViewModel and reports results to the
 * navigator. Typed text goes from pwdWatcher to an emptiness flag on a shared flow and to a
 * pattern check posted to isPasswordValid. The two accept methods use different callback types:
 * one sets loading from its init callback, the other sets loading itself and also drives
 * isApiFailure and isButtonEnable. clearSession resets cart, favorites and stored data while
 * keeping saved reviews, then signals that the country selection screen should open.
 */
package com.solvelia.ui.registration.tncbottomsheet

import android.app.Application
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager
import com.solvelia.ui.registration.tncbottomsheet.di.TncConsentPostModel
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.cart.flow.ProviderFactory
import remoteconfig.RemoteConfigManager
import app.handlers.ResponseCallback
import app.handlers.ApiCallback
import app.handlers.CustomerViewModel
import app.handlers.CustomerErrorState
import app.ui5.JsonUtils
import watcher.StringTextWatcher
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.concurrent.thread
import java.util.Locale

class TnCBottomSheetFragViewModel(
    val remoteConfig: RemoteConfigManager,
    val customerViewModel: CustomerViewModel,
    val application: Application,
    private val tncAnalyticsManager: TncAnalyticsManager,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val dataManager: DataManager
) : BaseViewModel3() {

    /**
     * Disposed in onCleared when the view model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The property getter is renamed because its default JVM name would match the isCBChecked()
     * function below. The other JvmName annotations here do the same for their call-form
     * functions.
     */
    @get:JvmName("isCBCheckedLiveData")
    var isCBChecked = MutableLiveData<Boolean>()

    /**
     * pwdWatcher reads this value, not the text handed to the watcher, when it emits the emptiness
     * flag.
     */
    var passwordObservable: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Starts false. checkPasswordValidity posts to it, and a consent call error resets it to
     * false.
     */
    var isPasswordValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    @get:JvmName("isRecaptureConsentLiveData")
    var isRecaptureConsent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts false and is flipped only by showHidePassword.
     */
    var isPasswordVisisble: ObservableBoolean = ObservableBoolean()

    private var cart: CartWorker = CartHelper.cartWorker
    private val favoriteWorker: FavoritesStore = DefaultsProvider.getWorker()
    /**
     * No replay or buffer, so an emission made while nothing is collecting is dropped rather than
     * kept for a later collector.
     */
    private val _launchCountrySelectionScreen = MutableSharedFlow<Unit>()
    val launchCountrySelectionScreen: SharedFlow<Unit> = _launchCountrySelectionScreen
    internal val _isPasswordFieldNotEmpty = MutableSharedFlow<Boolean>()

    @get:JvmName("isPasswordFieldNotEmptyLiveData")
    val isPasswordFieldNotEmpty: SharedFlow<Boolean> = _isPasswordFieldNotEmpty
    /**
     * Starts false. Only acceptFcomCiamTermsCondition posts to it.
     */
    private val _isApiFailure = MutableLiveData<Boolean>(false)
    @get:JvmName("isApiFailureLiveData")
    val isApiFailure: LiveData<Boolean> = _isApiFailure
    @get:JvmName("isButtonEnableLiveData")
    val isButtonEnable = MutableLiveData<Boolean>(false)
    /**
     * A read-only view of the same object as isButtonEnable, so observers see every value posted
     * there.
     */
    val isButtonEnableObserver: LiveData<Boolean> = isButtonEnable

    // The screen reads these flags in call form (isRecaptureConsent().value), the binding as properties.
    fun isCBChecked(): MutableLiveData<Boolean> = isCBChecked

    fun isRecaptureConsent(): MutableLiveData<Boolean> = isRecaptureConsent

    fun isPasswordFieldNotEmpty(): SharedFlow<Boolean> = isPasswordFieldNotEmpty

    fun isApiFailure(): LiveData<Boolean> = isApiFailure

    fun isButtonEnable(): MutableLiveData<Boolean> = isButtonEnable

    val pwdWatcher = object : StringTextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // emit suspends, so it runs in viewModelScope. The validity check runs at once on the
        // password argument.
        override fun afterTextChange(password: String) {
            //true if it's not empty
            viewModelScope.launch {
                _isPasswordFieldNotEmpty.emit((passwordObservable.value?.isNotEmpty() ?: false))
            }
            checkPasswordValidity(password);
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    };


    /*Posts whether the password has at least 8 characters with a digit, a capital letter and a small letter
     and no white space*/
    private fun checkPasswordValidity(testString: CharSequence?) {
        // A null or empty string posts false without running the pattern.
        if (testString?.isNotEmpty() == true) {
            // The pattern needs at least 8 characters, a digit, a capital and a small letter, and
            // no whitespace. For example, "Passw0rd" gives true, "Pass w0rd" fails on the space
            // and "passw0rd" fails with no capital. postValue delivers the result later on the
            // main thread.
            isPasswordValid.postValue(
                Regex("^(?!.*[\\s])(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,}$")
                    .find(SpannableStringBuilder(testString).toString()) != null
            )
        } else {
            isPasswordValid.postValue(false)
        }
    }


    /**
     * Loading is set true in onInitApiCall and false in every other callback. A success with a
     * null response does not reach the navigator.
     */
    fun acceptCiamTermsCondition(tncConsentPostModel: TncConsentPostModel) {
        customerViewModel.acceptCiamTermsCondition(tncConsentPostModel,
            object : ApiCallback<CustomerErrorState, CustomerDetail> {
                override fun onApiFailure(cause: Throwable) {
                    isLoading().set(false)
                }

                override fun onInitApiCall() {
                    isLoading().set(true)
                }

                override fun onApiCallError(errorState: CustomerErrorState?) {
                    isLoading().set(false)
                    isPasswordValid.postValue(false)
                }

                override fun onApiCallSuccess(response: CustomerDetail?) {
                    isLoading().set(false)
                   response?.let { (navigator as TnCBottomSheetFragNavigator?)?.acceptTermsConditionSuccess(it) }
                }
            })
    }


    fun acceptFcomCiamTermsCondition(flow: String, consent: NewTncConsentPostModal) {
        // Set here because ResponseCallback has no init hook to do it.
        isLoading().set(true)
        customerViewModel.acceptCiamTermsCondition(flow, consent,
            object : ResponseCallback<CustomerDetail> {
                override fun onFailure(errorMsg: String) {
                    // Failure re-enables the button so the user can retry. Success leaves it
                    // disabled.
                    _isApiFailure.postValue(true)
                    isButtonEnable.postValue(true)
                    isLoading().set(false)
                }

                override fun onSuccess(response: CustomerDetail) {
                    isLoading().set(false)
                    _isApiFailure.postValue(false)
                    isButtonEnable.postValue(false)
                    (navigator as TnCBottomSheetFragNavigator?)?.acceptTermsConditionSuccess(response)
                }
            })
    }

    /**
     * If any synchronous step throws, the remaining steps are skipped and the exception is only
     * logged.
     */
    fun clearSession() {
        try {
            cart.updateCartCountOnLogout()
            favoriteWorker.clear()
            (dataManager as AppDataRepository).executeLogout()
            // The review model is read before the preference logout and written back after it, so
            // saved reviews survive the reset.
            val reviewModel = iPrefrenceHelper.getReviewModel()
            val reviews = JsonUtils.parseReviewModel(reviewModel)
            iPrefrenceHelper.executeLogout()
            iPrefrenceHelper.setReviewModel(reviews.toString())
            viewModelScope.launch {
                _launchCountrySelectionScreen.emit(Unit)
            }
            // This clearing runs on a new thread, so it may finish after clearSession returns.
            thread {
                val instance = ProviderFactory.getInstance()
                if (instance != null) {
                    instance.clear()
                }
            }
            Timber.d("Execution in tryCatch extension function")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun logEvent(eventName: String) {
        // Bundle.EMPTY is a shared empty bundle, so no arguments are passed.
        val arguments = Bundle.EMPTY
        tncAnalyticsManager.logEvent(eventName, arguments)
    }

    fun logUserInteractionEvent(label : String, layer : String, eventName : String) {
        // The first value is always "click". Layer is passed before label, the reverse of this
        // method's parameter order. Locale.ROOT keeps lowercasing the same under every device
        // locale.
        tncAnalyticsManager.logUserInteractionEvent("click".lowercase(Locale.ROOT), layer.lowercase(Locale.ROOT), label.lowercase(Locale.ROOT), eventName)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Does nothing when no navigator is set.
     */
    fun onContinueClick() {
        (navigator as TnCBottomSheetFragNavigator?)?.onContinueClick()
    }

    /**
     * Fetches the template for id. Failure passes the error message to the navigator, and success
     * passes the response, which may be null.
     */
    fun openTermsCondition(id:String) {
        customerViewModel.fetchCiamTnCTemplate(id, object :
               ResponseCallback<CustomerDetail> {
               override fun onFailure(errorMsg: String) {
                   (navigator as TnCBottomSheetFragNavigator?)?.onOpenTncConsentFailure(errorMsg)
               }
               override fun onSuccess(response: CustomerDetail?) {
                   (navigator as TnCBottomSheetFragNavigator?)?.onOpenTncConsentSuccess(response)
               }
           })
    }

    fun showHidePassword() {
        // Each call flips the flag, so two calls restore the starting visibility.
        isPasswordVisisble.set(!isPasswordVisisble.get())
    }
}
