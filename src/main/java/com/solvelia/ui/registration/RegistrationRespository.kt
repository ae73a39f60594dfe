/*
 * Exposes registration, terms and OTP calls of the fetcher as view-state streams. Each method
 * follows the same path: turn the fetcher result into an Observable, map the reply through an
 * injected converter, prepend an initial state, then apply a newly built error transformer over
 * the whole stream. The repository keeps no state beyond its injected collaborators, so calls do
 * not depend on each other's order.
 */
package com.solvelia.ui.registration

import io.reactivex.Observable

import app.address.util.EmptyMarker
import app.address.util.Marker

import helpers.StringBuilderAppender
import com.solvelia.ui.login.validateaccount.CiamOtpLoginErrorStateConverter
import com.solvelia.ui.login.validateaccount.CiamOtpLoginResultViewState
import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationErrorConverter
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor
import com.solvelia.ui.registration.validatephone.OTPRequestModel
import com.solvelia.ui.registration.validatephone.ValidatePhoneErrorStateConverter
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewState
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter

import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * Each call turns a fetcher request into a view-state stream and passes it, with
 * schedulingStrategyFactory, to StringBuilderAppender.applyScheduling.
 */
class RegistrationRespository(
    private val registrationApiFetcher: RegistrationApiFetcher,
    private val registrationViewStateConvertor: RegistrationViewStateConvertor,
    private val validatePhoneViewStateConverter: ValidatePhoneViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val ciamRegistrationViewStateConvertor: CiamRegistrationViewStateConvertor,
    private val ciamOtpLoginSuccessStateConverter: CiamOtpLoginSuccessStateConverter,
) {
    /**
     * Emits Loading("Loading") before the converted reply. Because startWith comes before compose,
     * the error transformer wraps the loading item as well as the reply.
     */
    fun checkDuplicateEmailApi(email: String?): Observable<RegistrationResultViewState> =
        StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.checkDuplicateEmailApi(email).toObservable()
                .map(registrationViewStateConvertor).startWith(Observable.just(RegistrationResultViewState.Loading("Loading")))
                .compose(RegistrationErrorStateConvertor()),
            "compose(...)"
        )

    /**
     * Same pipeline as the email check and the same registrationViewStateConvertor, so both checks
     * yield RegistrationResultViewState values that a caller cannot tell apart by type. A null
     * phoneNumber is handed to the fetcher unchanged.
     */
    fun checkDuplicatePhoneNumberApi(phoneNumber: String?): Observable<RegistrationResultViewState> =
        StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.checkDuplicatePhoneNumberApi(phoneNumber).toObservable()
                .map(registrationViewStateConvertor).startWith(Observable.just(RegistrationResultViewState.Loading("Loading")))
                .compose(RegistrationErrorStateConvertor()),
            "compose(...)"
        )

    /**
     * Starts with the Loading object itself rather than an Observable.just wrapper. Both forms
     * make the loading state the first item, followed by the reply mapped by
     * ciamOtpLoginSuccessStateConverter.
     */
    fun ciamOtpLogin(ciamOtpLoginRequest: CiamOtpLoginRequest): Observable<CiamOtpLoginResultViewState> =
        StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.ciamOtpLogin(ciamOtpLoginRequest).toObservable()
                .map(ciamOtpLoginSuccessStateConverter).startWith(CiamOtpLoginResultViewState.Loading)
                .compose(CiamOtpLoginErrorStateConverter()),
            "compose(...)"
        )

    /**
     * Unlike the other calls, this one emits Marker values, starts with EmptyMarker as its first
     * item, and always passes true as the fetcher's second argument.
     */
    fun ciamRegistrationApi(registrationRequestModel: RegistrationRequestModel): Observable<Marker> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.ciamRegistrationApi(registrationRequestModel, true).toObservable()
                .map(ciamRegistrationViewStateConvertor).startWith(EmptyMarker)
                .compose(CiamRegistrationErrorConverter()),
            "compose(...)"
        )
    }

    /**
     * Reuses the generic registration converter and error transformer, so the terms reply for the
     * given purpose arrives as a RegistrationResultViewState.
     */
    fun getCiamTermsCondition(purpose: String): Observable<RegistrationResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.getCiamTnC(purpose).toObservable().map(registrationViewStateConvertor)
                .startWith(Observable.just(RegistrationResultViewState.Loading("Loading"))).compose(RegistrationErrorStateConvertor()),
            "compose(...)"
        )
    }

    /**
     * Same shape as getCiamTermsCondition but keyed by consentTemplateId. A separate
     * RegistrationErrorStateConvertor instance is built on each call.
     */
    fun openCianTermsAndCondition(consentTemplateId: String): Observable<RegistrationResultViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.openCianTermsAndCondition(consentTemplateId).toObservable()
                .map(registrationViewStateConvertor)
                .startWith(Observable.just(RegistrationResultViewState.Loading("Loading"))).compose(RegistrationErrorStateConvertor()),
            "compose(...)"
        )
    }


    /**
     * ValidatePhoneViewState.Loading comes first and the reply mapped by
     * validatePhoneViewStateConverter follows, with ValidatePhoneErrorStateConverter applied over
     * both.
     */
    fun sendOtpApi(otpRequestModel: OTPRequestModel): Observable<ValidatePhoneViewState> {
        return StringBuilderAppender.applyScheduling(
            schedulingStrategyFactory,
            registrationApiFetcher.sendOtpApi(otpRequestModel).toObservable().map(validatePhoneViewStateConverter)
                .startWith(ValidatePhoneViewState.Loading).compose(ValidatePhoneErrorStateConverter()),
            "compose(...)"
        )
    }
}
