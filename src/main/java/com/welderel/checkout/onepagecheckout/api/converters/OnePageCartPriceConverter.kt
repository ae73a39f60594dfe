/*
 * Takes the first formatted price of each kind (cmr, internet or event, normal) from a cart price
 * list. It assigns them to the primary, secondary and normal display slots according to which
 * kinds have a non-empty price.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartPrice
import core.mobile.cart.model.CartPrice

class OnePageCartPriceConverter : Converter<List<CartPrice>, OnePageCartPrice> {

    private fun getOnePageCartPrice(cartPrice: List<CartPrice>): OnePageCartPrice {
        val cmrPrice = cartPrice.firstOrNull { it.type == "cmr" }?.formattedPrice ?: ""
        val internetEventPrice =
            cartPrice.firstOrNull { it.type == "internet" || it.type == "event" }?.formattedPrice
                ?: ""
        val normalPrice = cartPrice.firstOrNull { it.type == "normal" }?.formattedPrice ?: ""

        var cmr = ""
        var internetEvent = ""
        var normal = ""
        // Assignments use the precomputed first prices, so duplicate entries of one type only
        // repeat the same write.
        cartPrice.forEach { price ->
            when (price.type) {
                "cmr" -> cmr = cmrPrice
                "normal" -> {
                    // Example: cmr plus normal puts normal in the secondary slot; normal alone
                    // becomes primary; all three fill primary, secondary and normal in that order.
                    // A type whose formatted price is empty counts as absent.
                    if (cmrPrice.isNotEmpty() || internetEventPrice.isNotEmpty()) {
                        if (cmrPrice.isNotEmpty()) {
                            if (internetEventPrice.isNotEmpty()) {
                                normal = normalPrice
                            } else {
                                internetEvent = normalPrice
                            }
                        } else {
                            normal = normalPrice
                        }
                    } else {
                        cmr = normalPrice
                    }
                }

                "internet", "event" -> {
                    // Without a cmr price, the internet or event price moves to the primary slot
                    // and the secondary slot stays empty.
                    internetEvent = if (cmrPrice.isNotEmpty()) {
                        internetEventPrice
                    } else {
                        cmr = internetEventPrice
                        ""
                    }
                }
            }
        }

        return OnePageCartPrice(
            hasCMRPrice = cmrPrice.isNotEmpty(),
            primaryPrice = cmr,
            secondaryPrice = internetEvent,
            normalPrice = normal
        )
    }

    override fun apply(input: List<CartPrice>): OnePageCartPrice {
        return getOnePageCartPrice(input)
    }
}
