/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.solvelia.ui.customeraddress

interface CustomerAddressNavigator
