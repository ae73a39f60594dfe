/*
 * Holds the state of the phone-number edit screen as Compose state and sends the edited number to
 * the shipping repository. Text and error callbacks write that state directly. savePhoneNumberApi
 * builds the request from addressId, countryCode and the typed number, adds the political area id
 * and price group taken from the zone, and reports the outcome through a new LiveData. Callers
 * must set addressId and countryCode before saving.
 */
package com.welderel.checkout.shipping.editphonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.belnefen.zone.RegionCommuna
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.SavePhoneNumberRequest
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import androidx.compose.runtime.mutableStateOf

class EditPhoneNumberViewModel(
    private val shippingRepository: ShippingRepository,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val firebaseRemoteConfigManager: CheckoutFirebaseRCManager,
    zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : ViewModel() {

    public override fun onCleared() {
        super.onCleared()
        // Cancels a save still in flight so its callback cannot post a result after the ViewModel
        // is cleared.
        disposable.dispose()
    }

    private var disposable: Disposable = Disposables.empty()
    /**
     * Placeholder token that savePhoneNumberApi replaces in the endpoint path, so it must match
     * the literal written there.
     */
    private var cartIdParam: String = "{cartId}"
    /**
     * The zone is read once at construction, so later zone changes are not seen by this instance.
     */
    private val regionComuna: RegionCommuna = zoneDataSourceHelper.getZone()
    var isPhoneNumberEmpty = false
    val editedPhoneNumber = mutableStateOf("")
    val hasError = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    var addressId = ""
    var countryCode = ""
    val catalystConfigData: CatalystConfigData by lazy {
        firebaseRemoteConfigManager.catalystCartConfig
    }

    /**
     * With the default empty message, calling onError(false) hides the error and clears its text
     * together.
     */
    fun onError(error: Boolean, onErrorMessage: String = "") {
        hasError.value = error
        errorMessage.value = onErrorMessage
    }

    fun onTextChanged(newText: String) {
        editedPhoneNumber.value = newText
    }

    /**
     * A missing political area id or price group is sent as an empty string.
     */
    private fun getSaveNumberRequest() = SavePhoneNumberRequest(
        SavePhoneNumberRequest.UserData(
            SavePhoneNumberRequest.User(
                SavePhoneNumberRequest.ShippingAddresses(
                    addressId,
                    SavePhoneNumberRequest.UserPhoneNumber(
                        countryCode,
                        editedPhoneNumber.value
                    )
                )
            )
        ),
        SavePhoneNumberRequest.ShippingMetadata(
            getPoliticalAreaId() ?: "",
            zoneManagerHelper.getPriceGroupForMarketPlaceFlow(regionComuna.priceGroup) ?: ""
        )
    )

    fun savePhoneNumberApi(): LiveData<ResponseState<Any>> {
        val response = MutableLiveData<ResponseState<Any>>()
        // Puts the current cart id into the endpoint path
        val updatedApiEndpoint = "s/checkout/v1/shipments/user/{cartId}".replace(
            cartIdParam,
            checkoutSharedPrefsHelper.getCartId() ?: ""
        )

        // Drops any earlier subscription, so only the latest save reports back and the earlier
        // LiveData never gets a value.
        disposable.dispose()
        disposable = shippingRepository.savePhoneNumber(getSaveNumberRequest(), updatedApiEndpoint)
            .subscribe(
                {
                    // Any state other than Error becomes Success(Unit), which discards the
                    // response payload.
                    response.value = if (it is ResponseState.Error)
                        ResponseState.Error(it.errorType)
                    else
                        ResponseState.Success(Unit)

                },
                {
                    it.printStackTrace()
                    // A failure of the stream itself is reported as an UNKNOWN error.
                    response.value = ResponseState.Error(ErrorType.UNKNOWN)
                })
        return response
    }

    fun getPoliticalAreaId() = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(regionComuna.comunaId)
}
