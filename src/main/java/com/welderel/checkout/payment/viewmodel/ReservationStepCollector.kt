/*
 * Translates reservation responses into the payment screen's reservation state. Loading and Error
 * are re-wrapped as PaymentsResponseState, and the error keeps its type, body, HTTP code and
 * reservation alerts. A success may first start a fingerprint session for the reservation number.
 * It then resolves to exactly one outcome: an alert, a status other than reserved, or full
 * success. Full success also marks the current transaction event as completed.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.ReservationViewState
import core.mobile.common.ResponseState
import core.mobile.shipping.viewstate.FAReservedDeliverygroupViewState
import core.mobile.shipping.viewstate.ReservationType
import kotlinx.coroutines.flow.FlowCollector

internal class ReservationStepCollector<T>(private val viewModel: PaymentViewModel) :
    FlowCollector<ResponseState<FAReservedDeliverygroupViewState>> {
    override suspend fun emit(
        value: ResponseState<FAReservedDeliverygroupViewState>
    ) {
        when (value) {
            // Loading is matched by equality rather than by a type check, so it is a single
            // instance.
            ResponseState.Loading -> {
                (viewModel).mutableReservationResponseState.emit(
                    PaymentsResponseState.Loading
                )
            }

            is ResponseState.Success -> {
                // The fingerprint session is requested only when marketplace checkout is off and
                // the reservation number is not empty. Skipping it does not change which state is
                // emitted below.
                if (!viewModel.checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled && value.response.reservationNumber.isNotEmpty()) {
                    value.response.reservationNumber.let { reservationId ->
                        viewModel.pelroDorManager.getFingerPrintSessionId(
                            reservationId,
                            viewModel.checkoutFirebaseHelper.cyberSourceConfig()
                        )
                    }
                }
                // Alerts take precedence over the status. If any alert is present,
                // ReservationAlert is emitted and the transaction is not completed. For example, a
                // status equal to STATUS_RESERVED.status together with one alert still yields
                // ReservationAlert.
                if (value.response.alertList.isNotEmpty()) {
                    (viewModel).mutableReservationResponseState.emit(
                        PaymentsResponseState.Success(
                            ReservationViewState.ReservationAlert(
                                value.response.alertList,
                                value.response.reservedDeliveryGroup
                            )
                        )
                    )
                } else if (value.response.reservationStatus != ReservationType.STATUS_RESERVED.status) {
                    (viewModel).mutableReservationResponseState.emit(
                        PaymentsResponseState.Success(
                            ReservationViewState.ReservationState(value.response.reservationStatus)
                        )
                    )
                } else {
                    (viewModel).mutableReservationResponseState.emit(
                        PaymentsResponseState.Success(ReservationViewState.ReservationSuccess)
                    )
                    // This is reached only when there are no alerts and the status equals
                    // STATUS_RESERVED.status. The call is skipped when no transaction manager is
                    // set.
                    viewModel.currentTransactionManager?.onEventCompleted()

                }
            }

            is ResponseState.Error -> {
                (viewModel).mutableReservationResponseState.emit(
                    PaymentsResponseState.Error(
                        value.errorType,
                        value.errorBody,
                        value.httpErrorCode,
                        reservationAlerts = value.reservationAlerts
                    )
                )
            }

            is ResponseState.Idle -> {}

        }
    }
}
