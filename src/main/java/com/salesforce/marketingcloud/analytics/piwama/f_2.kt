/*
 * Describes a cart tracking event. c() lets m_2.b fill a new JSON object, then adds either the
 * cart's own JSON or a clear-cart flag.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart
import org.json.JSONObject
import java.util.Date

/**
 * Cart tracking event; an empty cart is sent as a clear-cart flag.
 */
class f_2(private val piCart: PiCart, private val timestamp: Date) : c_2 {
    override fun e(): Date = timestamp

    override fun d(): String = "track_cart"

    override fun a(): String = ""

    override fun b(): Int = 888

    override fun a(
        value: String?,
        fieldName: String,
        isRequired: Boolean,
    ): String? {
        return m_2.a(this, value, fieldName, isRequired)
    }

    override fun a(json: JSONObject) {
        m_2.b(this, json)
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        // Only one of the two keys is added here; for example, a cart with no items yields
        // clear_cart=true and no cart key.
        if (piCart.cartItems.isNotEmpty()) {
            json.put("cart", piCart.toJson())
        } else {
            json.put("clear_cart", true)
        }
        return json
    }
}
