/*
 * Enables CMR points for a payment intent. When a coupon is applied, it first calls the
 * remove-coupon endpoint and leaves enabling points to CreatePuntosPaymentIntentCollector;
 * otherwise it enables points at once.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequest
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestCart
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestData
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestMetadata
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import kotlinx.coroutines.CoroutineScope

//createPuntosPaymentIntentMethod

internal suspend fun CoroutineScope.createPuntosPaymentIntentMethod(
    coupon : String,
    data: OnePagePaymentData,
    viewModel: OnePageCheckoutViewModel,
    cartId: String
) {
    // An empty coupon means nothing needs removing, so no request is made.
    if (coupon.isNotEmpty()) {
        // The placeholder is replaced with the intent id, so id "42" gives
        // ".../payment-intents/42/coupon/remove".
        val url =
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove".replace("{paymentIntentId}", data.paymentIntentId)
        // The zone is read once and reused for both the comuna id and the price group.
        val zone = viewModel.checkoutLibraryHelper.getZone()
        // A null marketplace price group is sent as an empty string.
        val request = RemoveCouponRequest(
            RemoveCouponRequestData(
                RemoveCouponRequestCart(cartId),
                data.paymentMethodId
            ),
            RemoveCouponRequestMetadata(
                viewModel.checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode(),
                zone.comunaId,
                viewModel.checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
                    ?: ""
            )
        )
        // The flag is reset before the request, so only a later successful removal sets it back to
        // true.
        viewModel.shouldShowRemovedCouponToast.value = false
        // collect suspends until the repository flow completes, with each state going to a
        // collector built from the same payment data.
        viewModel.onePageRepository.removeCoupon(
            url = url,
            headers = viewModel.headersHelper.getHeaders(Experience.PAYMENT),
            request
        ).collect(
            CreatePuntosPaymentIntentCollector(
                viewModel,
                data
            )
        )
    } else {
        viewModel.turnPuntosSwitchOn(data)
    }
}
