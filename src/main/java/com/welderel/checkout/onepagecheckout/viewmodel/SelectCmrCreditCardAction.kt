/*
 * Handles the choice of a CMR credit card. When a coupon is applied, it is first removed through
 * the repository, and the response goes to SelectCmrCreditCardCollector, which creates the wallet
 * payment intent on success. Without a coupon, the intent is created at once.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequest
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestCart
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestData
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestMetadata
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import kotlinx.coroutines.CoroutineScope

/**
 * Removes any applied coupon first, then creates the wallet payment intent
 * for the selected card.
 */
class SelectCmrCreditCardAction(
    private val coupon: String,
    private val data: OnePagePaymentData,
    private val viewModel: OnePageCheckoutViewModel,
    private val cartId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty coupon string means there is nothing to remove, so the else branch creates the
        // intent directly.
        if (coupon.isNotEmpty()) {
            // The intent id replaces the placeholder, so an id of "abc" gives
            // ".../payment-intents/abc/coupon/remove".
            val updatedCmrDeleteCouponAPI =
                "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove"
                    .replace("{paymentIntentId}", data.paymentIntentId)
            val zone = viewModel.checkoutLibraryHelper.getZone()
            val pricegroup =
                viewModel.checkoutLibraryHelper
                    .getPriceGroupForMarketPlaceFlow(
                        zone.priceGroup
                    )
            // The request uses the cartId passed to this action rather than the view model's, and
            // a null price group becomes an empty string.
            val jvmRemoveCouponRequest =
                RemoveCouponRequest(
                    data =
                    RemoveCouponRequestData(
                        cart =
                        RemoveCouponRequestCart(
                            cartId = cartId
                        ),
                        selectedMethodCardId =
                        data.paymentMethodId
                    ),
                    metadata =
                    RemoveCouponRequestMetadata(
                        zoneId =
                        viewModel.checkoutFirebaseHelper
                            .defaultZoneIdWithOutCountryCode(),
                        politicalAreaId = zone.comunaId,
                        priceGroup = pricegroup ?: ""
                    )
                )

            // Because collect suspends, invoke does not return until the remove-coupon flow has
            // completed and each of its states has been handled by the collector.
            viewModel.onePageRepository
                .removeCoupon(
                    url = updatedCmrDeleteCouponAPI,
                    headers =
                    viewModel.headersHelper.getHeaders(Experience.PAYMENT),
                    body = jvmRemoveCouponRequest
                ).collect(SelectCmrCreditCardCollector(viewModel, data))
        } else {
            viewModel.createPimForWalletPaymentOptionCard(data)
        }
    }
}
