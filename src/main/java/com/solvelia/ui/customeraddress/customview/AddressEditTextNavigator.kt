/*
 * An empty navigator interface with no callbacks declared.
 */
package com.solvelia.ui.customeraddress.customview

interface AddressEditTextNavigator {
    /*Noop*/
}
