package com.welderel.checkout.shipping

import com.welderel.checkout.cart.util.CartHelper
import core.mobile.session.common.CoreUserProfileHelper
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The delivery charge that a shipping option shows against its discounted price, per country. */
class ShippingUtilsTest {

    private fun cartHelper(country: String) = CartHelper(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreUserProfileHelper::class.java)) { _, method, _ ->
            if (method.name == "countryCode") country else throw UnsupportedOperationException(method.name)
        } as CoreUserProfileHelper
    )

    @Test
    fun theChargeIsTheDifferenceInTheCountrysFormatAndNothingWhenNotPositive() {
        assertEquals("$90", ShippingUtils.getDeliveryCharge("$ 7.990", "$ 7.900", "CL", cartHelper("CL")))
        assertEquals("$1.500", ShippingUtils.getDeliveryCharge("3.000", "1.500", "CO", cartHelper("CO")))
        assertEquals("S/10.50", ShippingUtils.getDeliveryCharge("S/ 12.50", "S/ 2.00", "PE", cartHelper("PE")))
        assertEquals("", ShippingUtils.getDeliveryCharge("$ 7.900", "$ 7.990", "CL", cartHelper("CL")))
        assertEquals("", ShippingUtils.getDeliveryCharge("S/ 2.00", "S/ 2.00", "PE", cartHelper("PE")))
        assertEquals("", ShippingUtils.getDeliveryCharge("$ 7.990", "$ 7.900", "AR", cartHelper("AR")))
    }

    @Test
    fun daysUntilADeliveryCountCalendarDays() {
        val inThreeDays = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        assertEquals("3", ShippingUtils.getBetweenDays(inThreeDays, "CL"))
        assertEquals("", ShippingUtils.getBetweenDays("soon", "CL"))
    }
}
