/*
 * Checks the unit label that the cart converter builds for a weighable line. Each collaborator the
 * converter needs is a dynamic proxy that answers only the calls this path makes.
 */
package core.mobile.cart.viewstateconverter

import android.app.Application
import com.welderel.base.datamodels.ImageDomainConfig
import com.welderel.base.imageLoader.BaseRemoteConfigHelper
import com.welderel.base.imageLoader.ImageUrlFormatter
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.PriceItem
import core.mobile.cart.model.apiresponse.Quantity
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import core.mobile.totalprices.Price
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart's lines as the cart screen shows them: a weighable line's unit label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartProductViewStateConverterTest {

    /**
     * Builds a T whose every call goes to answer with the method name and arguments, so each stub
     * decides per method what to return.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val converter = CartProductViewStateConverter(
        stub<CurrencyNumberFormatter> { _, args -> "$" + args!![0] },
        ImageUrlFormatter(stub<BaseRemoteConfigHelper> { _, _ -> ImageDomainConfig(null, null, null) }),
        PriceFormatterV2(stub<CoreUserProfileHelper> { name, _ -> if (name == "countryCode") "CL" else throw UnsupportedOperationException(name) }),
        stub<FeatureFlagHelper> { name, _ -> throw UnsupportedOperationException(name) })

    @Test
    fun aWeighableLinesPricePerKgDoesNotDependOnItsQuantityInTheCart() {
        // $1.000 for each 0.5 kg step, two steps (1 kg) in the cart.
        val line = ApiLineItem.EMPTY.copy(isWeighable = true, prices = listOf(PriceItem("normal", Price("CLP", 1000.0, 1.0, ""))),
            quantity = Quantity("2", "KG", "KG", null, "0.5", null, null))
        // The price of 1000 is for one 0.5 kg step, so per kg it is 1000 / 0.5 = 2000, shown as
        // $2.000. Dividing by the cart's 1 kg instead would give $1.000.
        assertEquals("0.5 kg (\$2.000 por kg)", converter.apply(listOf(line)).single().unitLabel)
    }
}
