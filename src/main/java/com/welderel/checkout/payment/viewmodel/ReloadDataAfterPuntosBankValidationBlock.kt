/*
 * Reloads payment options by requesting payment options V2 for the current cart, using the view
 * model's options metadata and the given updated headers. It then collects the resulting flow with
 * ReloadDataAfterPuntosBankValidationCollector, which writes each state back into the same view
 * model. The block is a suspend function object, and invoke does not use its scope argument.
 */
package com.welderel.checkout.payment.viewmodel

import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody
import kotlinx.coroutines.CoroutineScope

class ReloadDataAfterPuntosBankValidationBlock(
    private val model: PaymentViewModel,
    private val optionsUrl: String,
    private val updatedHeaderMap: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // fetchCartId is called while the body is built, so the request uses the cart id that is
        // current when the block runs.
        val collectBlock =
            model.paymentsRepository.getPaymentOptionsV2(optionsUrl, updatedHeaderMap, GetPaymentOptionsBody(
                data = GetPaymentOptionsBody.Data(
                    cartId = model.fetchCartId()
                ),
                metadata = model.optionsMetaData)
            )
        // Suspends until the flow completes, and every emitted state is passed to the collector.
        collectBlock.collect(ReloadDataAfterPuntosBankValidationCollector(model = model))
    }
}
