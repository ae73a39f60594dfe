/*
 * Builds a CartsListResponse with Gson from cart JSON, writes it with ObjectOutputStream into an
 * in-memory byte array, reads it back, and compares the two. One case nests a CMR cart (also used
 * as the fpay cart) with shipping info, and the other nests a cart alert with prices, products and
 * context. assertEquals relies on the model's equals, because the copy read back is a different
 * instance. A nested field is also read from the copy to show that the values came through.
 */
package com.solvelia.cart.model

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** A cart as the cart API sends it, kept and read back through Java serialization. */
class CartsListResponseTest {

    @Test
    fun aCartWithItsCmrCartSerializesAndReadsBack() {
        val amount = """{"centAmount":1000,"currencyCode":"CLP","fractionDigits":0,"type":"centPrecision","preciseAmount":1000}"""
        val cmr = """{"discountCodes":[],"id":"cmr-1","subtotalPrice":$amount,"totalPrice":$amount,
            "shippingInfo":{"potentialDalneRo":{"minAmount":19990},"price":$amount}}"""
        // writeObject throws NotSerializableException on any non-transient object it reaches that
        // is not Serializable, so filling both nested carts exercises those types.
        val cart = Gson().fromJson("""{"id":"cart-1","cmrCart":$cmr,"fpayCart":$cmr}""", CartsListResponse::class.java)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(cart) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as CartsListResponse
        assertEquals(cart, back)
        // minAmount arrives as the JSON integer 19990 and reads back as a Double, 19990.0.
        assertEquals(19990.0, back.cmrCart?.shippingInfo?.potentialDalneRo?.minAmount)
    }

    @Test
    fun aCartWithAnAlertSerializesAndReadsBack() {
        val alert = """{"cartLineId":"line-1","alertCode":"PRICE_CHANGED","prices":[{"formattedPrice":"1.990","type":"normal","price":1990}],
            "products":{"productId":"p-1","displayName":"Leche"},"context":[{"context":"price","keyIn":["line-1"]}]}"""
        val cart = Gson().fromJson("""{"id":"cart-1","cartAlerts":[$alert]}""", CartsListResponse::class.java)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(cart) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as CartsListResponse
        assertEquals(cart, back)
        // single() also checks that exactly one alert came back.
        assertEquals("Leche", back.cartAlerts?.single()?.products?.displayName)
    }
}
