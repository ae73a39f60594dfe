/*
 * Event kinds for the checkout consents component: fetching text, opening terms, toggling
 * consents.
 */
package com.solvelia.checkoutv2.presentation.listener

enum class CheckoutConsentsEvents {
    GET_FCOM_CONSENTS,
    OPEN_TERMS_CONDITIONS,
    ACCEPT_CONSENT,
    REMOVE_CONSENT
}
