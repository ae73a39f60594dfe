package phonevalidation

import app.di.modules.ModuleProvider
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationRequestModel
import com.solvelia.ui.common.customerphonevalidation.phoneotpvalidation.OTPValidateRequestModel
import core.mobile.common.rx.SchedulingStrategyFactory
import helpers.StringBuilderAppender
import io.reactivex.Observable

/**
 * The phone-validation repository: the fetcher, the state converter and the scheduling factory.
 */
class PhoneNumberValidationDependencies(val phoneNumberValidationApiFetcher: PhoneNumberValidationApiFetcher,
                                        val phoneNumberValidationStateConverter: ModuleProvider,
                                        val schedulingStrategyFactory: SchedulingStrategyFactory) {
    // The pieces as the phone-validation sheet's binding chains them.
    val dataSource: PhoneNumberValidationApiFetcher get() = phoneNumberValidationApiFetcher
    val responseMapper: ModuleProvider get() = phoneNumberValidationStateConverter
    val schedulersTransformer: SchedulingStrategyFactory get() = schedulingStrategyFactory

    /**
     * Sends the code to the phone: the initial state first, then the idle state with the answer, or
     * one error state; subscribed and observed on the scheduling factory's schedulers.
     */
    fun sendOtp(request: PhoneNumberValidationRequestModel): Observable<Any> {
        val states = phoneNumberValidationApiFetcher.phoneNumberValidationApiService.sendOtp(request).toObservable()
            .map(phoneNumberValidationStateConverter)
            .startWith(InitialState)
            .compose(phoneNumberValidationStateConverter)
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, states, "compose(...)")
    }

    /**
     * Checks the code the user typed, with the same states as [sendOtp].
     */
    fun validateOtp(request: OTPValidateRequestModel): Observable<Any> {
        val states = phoneNumberValidationApiFetcher.phoneNumberValidationApiService.validateOtp(request).toObservable()
            .map(phoneNumberValidationStateConverter)
            .startWith(InitialState)
            .compose(phoneNumberValidationStateConverter)
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, states, "compose(...)")
    }
}
