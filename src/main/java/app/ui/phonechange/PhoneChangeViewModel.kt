/*
 * PhoneChangeViewModel holds the phone-change form state and sends the change-number request. A
 * PhoneNumberTextWatcher updates the validity and submit flags as the user types.
 * submitPhoneChange sends the typed number with the stored customer id and routes each emitted
 * state to ResultHandler action 0. showError reports a failed request to analytics. Request
 * subscriptions are collected so they can be disposed together.
 */
package app.ui.phonechange

import analytics2.AnalyticsLogger
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.handlers.UserSessionStore
import remoteconfig.RemoteConfigManager
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.ui.common.customerphonevalidation.changenumbervalidation.ChangeNumberRequestModel
import com.belnefen.zone.ZoneCallbackAdapter
import helpers.StringBuilderAppender
import phonevalidation.InitialState
import phonevalidation.PhoneNumberValidationDependencies

class PhoneChangeViewModel(
    val preference: IPrefrenceHelper,
    val phoneNumberValidationRepository: PhoneNumberValidationDependencies,
    val customerRepository: UserSessionStore,
    val solveliaRemoteConfig: RemoteConfigManager,
    val appAnalyticsManager: AnalyticsLogger
) : BaseViewModel3() {
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * The fragment copies this from its arguments in onViewCreated.
     */
    var fromEditPersonalDetails: Boolean = false

    /** Set while a change-number request runs; the result handler clears it. */
    val validationInProgress = java.util.concurrent.atomic.AtomicBoolean(false)

    val phoneNumber = ObservableField<String>()
    val isPhoneValid = ObservableField<Boolean>()
    /**
     * Starts empty; the watcher clears it on each edit and ResultHandler sets it to the error
     * title.
     */
    val errorMessage = ObservableField("")
    /**
     * The country is read from preferences once, at construction, and the watcher validates
     * numbers against it.
     */
    val countryName = MutableLiveData(preference.getCountryName())
    /**
     * Follows isPhoneValid after each edit and is null until the first edit.
     */
    val canSubmit = ObservableField<Boolean>()
    val phoneNumberWatcher = PhoneNumberTextWatcher(this)

    fun submitPhoneChange() {
        // The flag is raised before the request is built.
        validationInProgress.set(true)
        val customerId = preference.getCustomerId()
        val changeNumberRequestModel = ChangeNumberRequestModel(phoneNumber.get().toString())
        val repository = phoneNumberValidationRepository
        val initialState = io.reactivex.Observable.just(InitialState)
        val apiFetcher = repository.phoneNumberValidationApiFetcher
        // The API answer is mapped by the state converter, InitialState is put in front of it, and
        // the whole stream then passes through the same converter.
        val request = apiFetcher.phoneNumberValidationApiService.validateChangeNumber(customerId, changeNumberRequestModel).toObservable()
            .map(repository.phoneNumberValidationStateConverter)
            .startWith(initialState)
            .compose(repository.phoneNumberValidationStateConverter)
        val scheduled = StringBuilderAppender.applyScheduling(repository.schedulingStrategyFactory, request, "compose(...)")
        // Every emitted state goes to ResultHandler action 0.
        val subscribe = scheduled.subscribe(ZoneCallbackAdapter(ResultHandler(this, 0), 24))
        disposables.add(subscribe)
    }

    fun showError(model: ErrorModel?) {
        // A null model logs nothing.
        if (model != null) {
            // The sub-message falls back to the title and then to an empty string, so analytics
            // always gets a non-null text.
            val subMessage = model.operationalInformation?.message?.subMessage ?: model.title ?: ""
            val analyticsErrorCode = model.analyticsErrorCode
            val title = model.title ?: ""
            // Long request URLs are cut to 100 characters for analytics.
            val requestUrl = if (model.requestUrl.length < 100) model.requestUrl else model.requestUrl.take(100)
            appAnalyticsManager.logBackendError(
                "load",
                "ciam",
                subMessage,
                analyticsErrorCode,
                title,
                requestUrl,
                model.httpMethod
            )
        }
    }
}
