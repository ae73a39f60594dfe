/*
 * Builds a new GenericConverterError for any result type; every instance shares the one injected
 * price formatter.
 */
package com.welderel.checkout.payment.converter

import core.mobile.common.PriceFormatterV2

class GenericConverterErrorFactory(
    private val priceFormatter: PriceFormatterV2
) {

    fun <T> create(): GenericConverterError<T> =
        GenericConverterError(priceFormatter)
}
