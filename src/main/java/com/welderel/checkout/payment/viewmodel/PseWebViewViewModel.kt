/*
 * Cancels the shipping reservation for the PSE web view and exposes the redirect URLs that the web
 * view checks. cancelReservation builds the cart and zone metadata body, puts the promise id into
 * the configured path, and returns the repository's flow for the caller to collect.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import kotlinx.coroutines.flow.Flow

class PseWebViewViewModel(
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val pseRepository: PseRepositoryInterface,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    private val headersHelper: HeadersHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<PaymentNavigator>(
    checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper
) {
    private val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }
    /**
     * Unlike PaymentViewModel, the zone id comes from remote config's default zone rather than the
     * selected zone, and it is resolved once, on first use.
     */
    private val zoneId: String by lazy {
        checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
    }

    /**
     * Reading the config here forces the lazy catalystConfigData while the view model is built.
     * Both URLs are fixed for the life of the view model.
     */
    val successUrl = catalystConfigData.paymentSuccessUrl
    val cancelUrl = catalystConfigData.paymentFailureUrl

    fun cancelReservation(promiseId : String): Flow<*> {
        val zoneIdForMarketPlaceFlow = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId)
        val formattedZoneIdForMarketPlaceFlow = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(
            zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(selectedZoneDataSource.getZone().comunaId))
        val zoneIdPriceGroupMarketPlaceFlow = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            zoneManagerHelper.getPriceGroupForMarketPlaceFlow(selectedZoneDataSource.getZone().priceGroup))

        val zoneIdMetaData = ZoneIdMetaData(
            zoneIdForMarketPlaceFlow,
            zoneIdPriceGroupMarketPlaceFlow,
            formattedZoneIdForMarketPlaceFlow,
        )

        // The body holds the cart id from fetchCartId and the zone metadata, both rebuilt on every
        // call.
        val cancelReservationRequestBody = CancelReservationRequestBody(
            CancelReservationRequestBody.Data(fetchCartId()),
            zoneIdMetaData
        )

        val baseUrl = catalystBaseUrl
        val cancelReservationUrl = catalystConfigData.cancelReservation.replace("{promiseId}", promiseId)
        val finalUrl = "${baseUrl}${cancelReservationUrl}"

        // This repository takes the headers before the body, unlike cancelShippingReservation in
        // PaymentViewModel, which takes the body first.
        return pseRepository.cancelShippingReservation(finalUrl, headersHelper.getHeaders(Experience.PAYMENT), cancelReservationRequestBody)
    }
}
