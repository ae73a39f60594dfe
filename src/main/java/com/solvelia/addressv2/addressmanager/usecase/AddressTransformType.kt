/*
 * Picks which converter AddressTransformUseCase.transformAddress applies to its input.
 */
package com.solvelia.addressv2.addressmanager.usecase

enum class AddressTransformType {
    ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST,
    FORM_TO_SAVE_ADDRESS_REQUEST,
    DEAFAULT_RC_TO_ADDRSSVIEWSTATE
}
