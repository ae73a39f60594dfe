package com.welderel.checkout.ocp.navigation

import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.session.viewstate.CiamPasswordValidationState

interface OrderConfirmationNavigator {
    fun navigateMyOrders(navigateToOrderDetails: Boolean)
    fun navigateHome()
    fun navigateCustomerSupport()
    fun navigateMyAccount()
    /**
     * Receives the entered password together with its validation state alongside the registration
     * view state.
     */
    fun onEliminateGuestUserRegistrationButtonClick(
        registrationViewState: FAOrderConformationViewSoftLoginRegistrationViewState,
        password: String,
        viewState: CiamPasswordValidationState
    )
    /**
     * openOrderDetail picks whether the link opens order details.
     */
    fun onLinkClickedEffecti(openOrderDetail: Boolean)

    /** Opens the list of Servipag points where a cash order can be paid (the barcode row's link). */
    fun openServipageLink()

    /** Opens the form where the user enters the bank account for a refund (the refund row's link). */
    fun onAddBankDetailsClicked()

}
