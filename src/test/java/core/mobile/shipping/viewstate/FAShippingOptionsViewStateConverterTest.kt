/*
 * Checks that the shipping options converter marks, for store pickup, the slot named by the
 * estimate's default priority store as saved and selected. Every collaborator is a proxy that
 * throws on any call. The pickup path here must therefore run without formatting prices or dates
 * and without reading the profile.
 */
package core.mobile.shipping.viewstate

import android.app.Application
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.DefaultPriorityStore
import core.mobile.shipping.model.DefaultSelectedStores
import core.mobile.shipping.model.DeliveryOptions
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.DeliverySlotStore
import core.mobile.shipping.model.PickupOption
import core.mobile.shipping.model.Store
import core.mobile.shipping.model.StorePickUp
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shipping options that the delivery estimate gives: the store pickup's slot chosen beforehand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FAShippingOptionsViewStateConverterTest {

    /**
     * A T that throws on every method, naming the method that was called.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name) } as T

    @Test
    fun thePriorityStoresSlotIsTheOneThatTheEstimateNamesForIt() {
        // Two slots with no delivery cost; only their ids matter here.
        val slots = listOf("p18", "p19").map { DeliverySlotStore.EMPTY.copy(slotId = it, deliveryCost = null) }
        val store = Store("s1", null, null, null, null, null, slots, null, null, null, null, null, null, null, null, null, null, null, null)
        val pickUp = StorePickUp(null, null, null, null, null, PickupOption(null, null, listOf(store)), null, null,
            DefaultSelectedStores(DefaultPriorityStore("s1", "p19"), null))
        val converter = FAShippingOptionsViewStateConverter(unused(), PriceFormatterV2(unused()), unused<DateFormatter>(), unused<CoreUserProfileHelper>())
        val options = converter.apply(DeliveryOptions(null, null, null, pickUp, null, null, null, null, null, null, null), emptyList())
        val shown = (options.single().deliveryDaySchedules.single() as DeliveryPickupOption).stores.single()
        // In list order, p18 is not saved and p19 is, and the store's selected slot is p19.
        assertEquals(listOf(false, true), shown.deliverySlots.map { it.isSavedSlot })
        assertEquals("p19", shown.selectedSlotId)
    }
}
