/*
 * Turns each response state from a login or registration flow into the payment screen's
 * register-user state on PaymentViewModel. Loading and Error are forwarded to
 * mutableRegisterUserResponseState, and Idle is ignored. Success first stores the profile data and
 * sets the login flag, and only then emits a Success view state that carries the two redirect
 * flags. The optional callbacks run last. On error, the code either clears the current transaction
 * or invokes the error callback, never both.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.RegisterUserViewState
import core.mobile.common.ResponseState
import core.mobile.session.viewstate.CatalystLoginVS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both redirect flags are copied unchanged into RegisterUserViewState, and either callback is
 * simply skipped when it is null.
 */
internal class RegisterUserCollector(
    private val model: PaymentViewModel,
    private val redirectToWebPay: Boolean,
    private val redirectToAddCardFragment: Boolean,
    private val onSuccessCallback: (() -> Unit)?,
    private val onErrorCallback: (() -> Unit)?
) : FlowCollector<ResponseState<CatalystLoginVS>> {
    override suspend fun emit(value: ResponseState<CatalystLoginVS>) {
        when (value) {
            is ResponseState.Loading -> {
                model.mutableRegisterUserResponseState.emit(PaymentsResponseState.Loading)
            }

            is ResponseState.Idle -> {

            }

            is ResponseState.Success -> {


                // Overwrites the stored "EMAIL" preference with an empty string before any other
                // success work.
                model.checkoutSharedPrefsHelper.saveStringInPreferencesCC("EMAIL", "")
                val authenticateLoginResponse = value.response
                model.checkoutAnalyticsHelper.sendSoftRegistrationStatusPayment(
                    isSuccess = true,
                    cartId = model.cartId
                )
                // The profile and named user are saved before loginStateFlow becomes true.
                model.saveUserProfile(authenticateLoginResponse)
                model.saveAirshipNamedUser(authenticateLoginResponse)

                // The login flag is set before the Success state is emitted, so login-state
                // collectors are updated first.
                model.loginStateFlow.value = true
                model.mutableRegisterUserResponseState.emit(
                    PaymentsResponseState.Success(
                        RegisterUserViewState(
                        redirectToWebPay = redirectToWebPay,
                        redirectToAddCardFragment = redirectToAddCardFragment
                    ))
                )

                // Runs only after the Success state has been emitted.
                onSuccessCallback?.invoke()
            }

            is ResponseState.Error -> {
                // The failure analytics event is sent before the Error state is emitted.
                model.checkoutAnalyticsHelper.sendSoftRegistrationStatusPayment(
                    isSuccess = false,
                    cartId = model.cartId
                )
                model.mutableRegisterUserResponseState.emit(
                    PaymentsResponseState.Error(value.errorType, value.errorBody)
                )
                // identity validation error in Peru: drop the current transaction instead of reporting the error
                if (value.errorBody?.any { it.code == "DOCUMENT_ID_VALIDATION_IDENTITY_ERROR" } == true
                        && model.coreUserProfileHelper.countryCode() == "PE"
                ) {
                    // A null errorBody makes the condition false, so only a matching error code
                    // together with country "PE" reaches this branch, and the error callback is
                    // then skipped.
                    model.currentTransactionManager = null
                }
                else {
                    // Runs for every other error, after the Error state has already been emitted.
                    onErrorCallback?.invoke()
                }
            }
        }
    }
}
