/*
 * Checks PesablesHelper, which is built from a product's attributes, and PdpCartActionsModel,
 * which uses it. The sale step from "skuminsaleqty" turns a cart count into a displayed weight.
 * Purchase limits come out as whole numbers of at least one. A product without a step is treated
 * as sold by unit. The last test presses the model's buttons in a fixed order and records each
 * onQuantityChanged call, so the expected list fixes both the reported values and their order.
 */
package com.solvelia.ui.productdescription

import com.solvelia.cart.model.Attribute
import com.solvelia.ui.productdescription.model.PdpCartActionsModel
import com.solvelia.ui.productdescription.response.AttributesItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Weighed products: sale step, purchase limits, the quantity shown for what is in the cart and the detail page's cart buttons. */
class PesablesHelperTest {

    @Test
    fun aWeighedProductMultipliesTheCartQuantityByItsSaleStep() {
        // A step of 0.5 makes the product weighed; the minimum 2.7 is expected to become 2, and
        // the negative maximum −3 to become 1.
        val helper = PesablesHelper.getInstance(
            listOf(
                AttributesItem("skuminsaleqty", "0.5"),
                AttributesItem("minimo-de-compra", "2.7"),
                AttributesItem("maximo-de-compra", "-3")
            )
        )
        assertTrue(helper.isPesables)
        assertEquals(2, helper.minPurchaseQntyFinal)
        assertEquals(1, helper.maxPurchaseQntyFinal)
        // 3 counts × 0.5 = 1.5, shown with a trailing space; an Int count and a Double count give
        // the same text.
        assertEquals("1.5 ", helper.getMultipliedQuantity(3))
        assertEquals("1.5 ", helper.getMultipliedQuantity(3.0))
        assertEquals("0.5 kg", helper.getFormattedStringOrEmpty("kg"))
        assertEquals(" * 0.5 ", helper.minSkuFormattedString)
        // 3 × 0.1 as raw doubles is 0.30000000000000004, so this expects the product to be rounded
        // before it is shown.
        assertEquals("0.3 ", PesablesHelper.getInstance(listOf(AttributesItem("skuminsaleqty", "0.1"))).getMultipliedQuantity(3.0))
    }

    @Test
    fun aProductSoldByUnitKeepsWholeUnitsAndMissingLimitsBecomeOne() {
        // Only a brand and a minimum passed as Attribute, with no "skuminsaleqty": the product is
        // not weighed, and both expected limits are still 1.
        val helper = PesablesHelper.getInstance(listOf(Attribute("marca", "Acme"), Attribute("minimo-de-compra", 4)))
        assertFalse(helper.isPesables)
        assertEquals(1, helper.minPurchaseQntyFinal)
        assertEquals(1, helper.maxPurchaseQntyFinal)
        // Without a step the count is cut to whole units, so 2.9 shows as "2 ".
        assertEquals("2 ", helper.getMultipliedQuantity(2.9))
        assertEquals("4 ", helper.getMultipliedQuantity(4))
        assertEquals("", helper.getFormattedStringOrEmpty("kg"))
        assertEquals(" ", helper.minSkuFormattedString)
        // The step is kept as text: the Double 0.25 reads back as "0.25".
        assertEquals("0.25", PesablesHelper.getInstance(listOf(Attribute("skuminsaleqty", 0.25))).minSkuSaleQnty)
    }

    @Test
    fun theDetailPagesCartButtonsStartAtTheMinimumPurchaseAndDropBelowItToNothing() {
        val changes = mutableListOf<Pair<Int, Int>>()
        val model = PdpCartActionsModel().apply {
            hasStock = true
            measurementUnit = "kg"
            pasablesHelper = PesablesHelper.getInstance(listOf(AttributesItem("skuminsaleqty", "0.5"), AttributesItem("minimo-de-compra", "3")))
            onPdpCartActions = object : PdpCartActionsModel.OnPdpCartActions {
                override fun onQuantityChanged(newCount: Int, isMultiVariant: Boolean, oldCount: Int) { changes += newCount to oldCount }
                override fun onRemoveButtonClicked() = Unit
                override fun onAddButtonClicked() = Unit
                override fun onBuyNowButtonClicked() = Unit
            }
        }
        // Add-to-cart asks for the minimum purchase of 3, which is reported as 3 from 0.
        model.addToCartButtonClicked()
        model.setData(3)
        model.updateVisibility()
        model.onAddButtonClicked()
        model.onRemoveButtonClicked()
        model.setData(4)
        model.onRemoveButtonClicked()
        // Add and remove report from the count last set by setData. After setData(3), add reports
        // 4 from 3, and remove still starts at 3, where 3 − 1 falls under the minimum of 3 and is
        // reported as 0. After setData(4), remove reports 3.
        assertEquals(listOf(3 to 0, 4 to 3, 0 to 3, 3 to 4), changes)
        // setData(4) with the 0.5 step shows 4 × 0.5 as "2.0 kg", a different format from the
        // helper's own "1.5 ".
        assertEquals("2.0 kg", model.quantityText.get())
        assertTrue(model.showAddButton.get())
        assertFalse(model.showCartButton.get())
        // Without a helper, the count is shown as it is, joined to the unit.
        model.pasablesHelper = null
        model.setData(2)
        assertEquals("2 kg", model.quantityText.get())
    }
}
