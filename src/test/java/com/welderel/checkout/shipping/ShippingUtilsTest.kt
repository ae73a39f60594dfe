/*
 * Tests ShippingUtils' delivery charge, day count and store preselection, using a CartHelper whose
 * profile is a Proxy that answers only countryCode. The store helper fills Store's many positional
 * fields with placeholders and varies only the id, distance text, slot date, operator and shopping
 * center. Preselection runs against the rules in StoreSelection3pSeller.
 */
package com.welderel.checkout.shipping

import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.shipping.model.StoreSelection3pSeller
import core.mobile.shipping.model.DeliveryPickupOption.Address
import core.mobile.shipping.model.DeliveryPickupOption.Store
import core.mobile.shipping.model.DeliveryPickupOption.StoreSlot
import core.mobile.session.common.CoreUserProfileHelper
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The delivery charge that a shipping option shows, and the pickup store that is preselected. */
class ShippingUtilsTest {

    /**
     * Any profile method other than countryCode throws, so a test fails if CartHelper reads
     * anything else on these paths.
     */
    private fun cartHelper(country: String) = CartHelper(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreUserProfileHelper::class.java)) { _, method, _ ->
            if (method.name == "countryCode") country else throw UnsupportedOperationException(method.name)
        } as CoreUserProfileHelper
    )

    @Test
    fun theChargeIsTheDifferenceInTheCountrysFormatAndNothingWhenNotPositive() {
        // 7.990 minus 7.900 is 90, shown with the dollar sign and no space.
        assertEquals("$90", ShippingUtils.getDeliveryCharge("$ 7.990", "$ 7.900", "CL", cartHelper("CL")))
        // These inputs carry no symbol; 3.000 minus 1.500 gives 1.500, with the dot as thousands
        // separator and a dollar sign added.
        assertEquals("$1.500", ShippingUtils.getDeliveryCharge("3.000", "1.500", "CO", cartHelper("CO")))
        // These texts use a decimal point: 12.50 minus 2.00 is 10.50, written after S/ with no
        // space.
        assertEquals("S/10.50", ShippingUtils.getDeliveryCharge("S/ 12.50", "S/ 2.00", "PE", cartHelper("PE")))
        // A negative or zero difference gives empty text.
        assertEquals("", ShippingUtils.getDeliveryCharge("$ 7.900", "$ 7.990", "CL", cartHelper("CL")))
        assertEquals("", ShippingUtils.getDeliveryCharge("S/ 2.00", "S/ 2.00", "PE", cartHelper("PE")))
        // For AR the result is empty even though the difference is positive.
        assertEquals("", ShippingUtils.getDeliveryCharge("$ 7.990", "$ 7.900", "AR", cartHelper("AR")))
    }

    @Test
    fun daysUntilADeliveryCountCalendarDays() {
        // A date three calendar days from today, in the slot date's pattern, gives 3.
        val inThreeDays = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        assertEquals("3", ShippingUtils.getBetweenDays(inThreeDays, "CL"))
        // A date that does not parse gives empty text.
        assertEquals("", ShippingUtils.getBetweenDays("soon", "CL"))
    }

    /**
     * Distance and slot date are strings. The date fills two StoreSlot fields, and the slot id is
     * s- plus the store id.
     */
    private fun store(id: String, km: String, date: String, operator: String = "", mall: String = "") = Store(
        id, "store", id, Address(null, null, null, null, null, null, null, null, null, null, null, null), "", "", "",
        StoreSlot(date, "", "", "s-$id", "", date, ""), emptyList(), false, null, null, km, operator,
        false, "", "", storeRetentionDays = 0, shoppingCenter = mall
    )

    /**
     * The rules use a radius of 1.0, and the seller patterns SOD.* for the 1p list and 3P-.* for
     * the 3p list.
     */
    private val rules = StoreSelection3pSeller(nearestStoreRadius = 1.0, listOf1pSellerRegex = listOf("SOD.*"), listOf3pSellerRegex = listOf("3P-.*"))

    @Test
    fun theStoreInsideTheLimitWithTheEarliestSlotIsPreselected() {
        val stores = listOf(store("a", "3.0", "2025-01-05"), store("b", "5.0", "2025-01-02"), store("c", "7.5", "2025-01-01"))
        // With limit 5, a at 3.0 and b at 5.0 count as inside, and b's 2 January slot is the
        // earlier of the two; c has the earliest slot overall but is outside at 7.5.
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, stores, "SOD", 0.5, rules)?.storeId)
        // None inside the limit: the nearest store, whatever its slot.
        assertEquals("a", ShippingUtils.getDefaultStoreAfterStorePriorizator(1, stores, "SOD", 0.5, rules)?.storeId)
        // Without a usable distance the earliest slot decides.
        val unknown = listOf(store("a", "", "2025-01-05"), store("b", "2.0", "2025-01-02"))
        // a's blank distance does not make it win: b's earlier slot still decides.
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, unknown, "SOD", 0.5, rules)?.storeId)
    }

    @Test
    fun aStoreWithoutAnEarliestSlotIsPreselectedAfterTheStoresWithOne() {
        // The nearest store has no slot date yet: the one with a slot is preselected, inside the limit and by slot order.
        val stores = listOf(store("a", "1.0", ""), store("b", "2.0", "2025-01-02"))
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, stores, "SOD", 0.5, rules)?.storeId)
        val unknown = listOf(store("a", "", ""), store("b", "2.0", "2025-01-02"))
        // Even when the store with the blank slot also has no distance, the store with a slot is
        // chosen.
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, unknown, "SOD", 0.5, rules)?.storeId)
    }

    @Test
    fun storesTiedOnTheEarliestSlotGoToTheSellersOwnOperatorOrAwayFromFirstPartyOnes() {
        // All three stores share the 2 January slot, so the tie-break decides among them.
        val mall = listOf(
            store("a", "1.0", "2025-01-02", operator = "TOT", mall = "Plaza"),
            store("b", "1.3", "2025-01-02", operator = "SOD", mall = "Plaza"),
            store("c", "1.4", "2025-01-02", operator = "XYZ", mall = "Other")
        )
        // Seller SODIMAC with b's operator SOD makes b win over the nearer a.
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, mall, "SODIMAC", 0.5, rules)?.storeId)
        // FALABELLA matches no seller rule, and the nearest store, a, wins.
        assertEquals("a", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, mall, "FALABELLA", 0.5, rules)?.storeId)
        val thirdParty = listOf(store("a", "1.0", "2025-01-02", operator = "SODIMAC"), store("b", "1.8", "2025-01-02", operator = "ACME"))
        // Seller 3P-77 matches 3P-.*, and b with operator ACME wins over the nearer a, whose
        // operator matches SOD.*. Here b is 0.8 farther than a, within the 1.0 radius.
        assertEquals("b", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, thirdParty, "3P-77", 0.5, rules)?.storeId)
        // With a radius of 0.5, b's extra 0.8 is too far and the nearer a is kept.
        assertEquals("a", ShippingUtils.getDefaultStoreAfterStorePriorizator(5, thirdParty, "3P-77", 0.5, rules.copy(nearestStoreRadius = 0.5))?.storeId)
    }
}
