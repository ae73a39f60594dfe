/*
 * Describes a conversion tracking event built from an order. Its JSON holds what m_2.b writes,
 * plus the order's shipping, number, discount and cart.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder
import org.json.JSONObject
import java.util.Date

/**
 * Conversion tracking event built from an order.
 */
class g_2(private val piOrder: PiOrder, private val timestamp: Date) : c_2 {
    override fun e(): Date = timestamp

    override fun d(): String = "track_conversion"

    override fun a(): String = ""

    override fun b(): Int = 88888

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
        // Order fields are put after the base fields, so JSONObject.put replaces any base value
        // stored under the same key; the cart is added even when it holds no items.
        a(json)
        json.put("shipping", piOrder.shipping)
        json.put("order_number", piOrder.orderNumber)
        json.put("discount", piOrder.discount)
        json.put("cart", piOrder.cart.toJson())
        return json
    }
}
