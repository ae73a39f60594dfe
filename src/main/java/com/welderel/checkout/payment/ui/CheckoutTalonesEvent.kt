package com.welderel.checkout.payment.ui

/** What the CMR Puntos and talones (vouchers) cards of the payment screen report. */
sealed class CheckoutTalonesEvent {

    sealed class PuntosEvent : CheckoutTalonesEvent() {
        /** The points switch's new state for this checkout session. */
        data class SessionValue(val isChecked: Boolean) : PuntosEvent()
    }

    sealed class TalonesVouchersEvent : CheckoutTalonesEvent() {
        /** The info icon asks for the call bottom sheet. */
        object OpenCallBottomSheet : TalonesVouchersEvent()
    }
}
