/*
 * Marks an address field as either required or optional.
 */
package com.solvelia.ui.customeraddress.customview

enum class AddressFields {
    REQUIRED, OPTIONAL
}
