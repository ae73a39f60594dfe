/*
 * Runs the address converters for callers and attaches a phone number to a shipping address.
 * transformAddress dispatches on AddressTransformType, checks the input's runtime type and casts
 * the converter output to the caller's reified type. updateShippingAddressWithPhone combines a
 * chosen or saved address with a phone number.
 */
package com.solvelia.addressv2.addressmanager.usecase

import com.solvelia.addressv2.addressmanager.convertor.AddressViewStateToAddressRequestConverter
import com.solvelia.addressv2.addressmanager.convertor.DefaultRcAddressToAddressViewStateConverter
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.database.HomeDataStore

/**
 * These properties must stay public, because the public inline transformAddress is inlined into
 * callers and can reach only public members.
 */
class  AddressTransformUseCase(
    val addressViewStateToAddressRequestConverter: AddressViewStateToAddressRequestConverter,
    val defaultRcAddressToAddressViewStateConverter: DefaultRcAddressToAddressViewStateConverter,
    val preferencesHelper: IPrefrenceHelper,
    val dbHelper: HomeDataStore
) {
    /**
     * Returns the same instance as selectedNewAddress or the saved address, with phoneNumber
     * overwritten in place. Only an empty string falls back to the user's phone, so " " is kept.
     */
    fun updateShippingAddressWithPhone(
        shippingAddressPhoneNumber: String,
        selectedNewAddress: AddressViewState? = null,
    ): AddressViewState {
        val shippingAddress = selectedNewAddress ?: preferencesHelper.getSavedAddressObject()
        val userDetail = dbHelper.getUserDetail()
        val phone = if (shippingAddressPhoneNumber.isEmpty()) {
            userDetail.phone
        } else shippingAddressPhoneNumber
        shippingAddress.phoneNumber = PhoneNumberViewState(
            phone,
            false, ""
        )
        return shippingAddress
    }

    inline fun <I, reified O> transformAddress(
        input: I,
        type: AddressTransformType,
    ): O {
        // The when is exhaustive over the enum, so a new constant needs a branch here. Because O
        // is reified, each "as O" is checked at run time; for example, asking for AddressViewState
        // under ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST throws ClassCastException.
        return when (type) {
            AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST -> {
                if (input !is AddressViewState) {
                    throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")
                }
                addressViewStateToAddressRequestConverter.apply(input) as O
            }

            // Uses the same converter as ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST, so both types
            // yield the same kind of SaveAddressRequest.
            AddressTransformType.FORM_TO_SAVE_ADDRESS_REQUEST -> {
                if (input !is AddressViewState) {
                    throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")
                }
                addressViewStateToAddressRequestConverter.apply(input) as O
            }

            AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE -> {
                if (input !is DefaultAddressModel) {
                    throw IllegalArgumentException("Expected AddressViewState for DEAFAULT_RC_TO_ADDRSSVIEWSTATE")
                }
                defaultRcAddressToAddressViewStateConverter.apply(input) as O
            }
        }
    }
}
