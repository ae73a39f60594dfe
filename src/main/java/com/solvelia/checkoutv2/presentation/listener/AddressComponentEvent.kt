/*
 * Event kinds raised by the address component for its edit actions.
 */
package com.solvelia.checkoutv2.presentation.listener

enum class AddressComponentEvent {
    ADDRESS_EDIT,
    PHONE_EDIT
}
