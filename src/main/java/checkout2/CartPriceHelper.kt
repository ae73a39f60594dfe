/*
 * Turns a cart checkout response into display values: line item totals, the cart total, a local
 * clock time from a UTC timestamp, and attribute values. Amounts go through priceUtil.amountOf
 * with each price's fractionDigits. The time locale is chosen from the country stored in
 * preferences.
 */
package checkout2

import app.address.util.PriceFormatter
import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.data.model.apiresponse.ApiCartCheckoutResponse
import com.solvelia.checkoutv2.data.model.apiresponse.Attribute
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class CartPriceHelper(
    val priceUtil: PriceFormatter,
    private val iPrefrenceHelper: IPrefrenceHelper
) {

    /** The preferences this helper reads; the checkout mappers read the country from them too. */
    val preferenceHelper: IPrefrenceHelper get() = iPrefrenceHelper


    /**
     * Sums each line item's discounted amount, or its regular amount when there is no discount,
     * times its quantity. Items without a price add nothing, and a null response gives 0.0.
     * Example: value 10.0, discounted 8.0 and quantity 3 add 24.0.
     */
    fun calculateLineItemsTotal(response: ApiCartCheckoutResponse?): Double {

        var total: Double = 0.0

        response?.lineItems?.forEach {
            val itemPrice = it.price
            val quantity = it.quantity
            itemPrice?.let {
                val price = itemPrice.value?.let { value -> priceUtil?.amountOf(value.fractionDigits ?: 0, value) }
                    ?: 0.0
                // A discount whose amount converts to null counts as 0.0, not as the regular
                // price.
                val value = itemPrice?.discounted?.let {
                    priceUtil?.amountOf(
                        it.value.fractionDigits,
                        it.value
                    ) ?: 0.0
                } ?: price
                total += value * quantity
            }

        }
        return total
    }

    /**
     * Returns 0.0 when the response, its total price or that price's fractionDigits is null.
     */
    fun getCartTotal(response: ApiCartCheckoutResponse?): Double {
        return response?.totalPrice?.fractionDigits?.let {
            response.totalPrice?.let { totalPrice ->
                priceUtil?.amountOf(
                    it,
                    totalPrice
                )
            }
        } ?: 0.0
    }

    /**
     * Converts a UTC timestamp to HH:mm in the device's current time zone. For example, 15:30 UTC
     * on a device three hours behind UTC gives 12:30. Input that fails to parse is returned
     * unchanged.
     */
    fun formatTime(inputDate: String): String{
        return try {
            val country = iPrefrenceHelper.getCountryName()
            // Any country other than pe gets the same value as cl.
            val countryId = when (country) {
                "pe" -> "PET"
                "cl" -> "CLT"
                else -> "CLT"
            }
            val locale = Locale("es", countryId)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val zonedParsedDate = sdf.parse(inputDate)
            inputDate.apply {
                val newSdf = SimpleDateFormat("HH:mm", locale)
                newSdf.timeZone = Calendar.getInstance().timeZone
                return newSdf.format(zonedParsedDate)
            }
        } catch (e: ParseException) {
            Timber.d(e.message.toString())
            inputDate
        }
    }



    companion object {
        /**
         * Returns the value of the last attribute whose name equals key. Strings are used as is,
         * maps by their CartConstants.labelText entry, and anything else via toString. No match or
         * a null list gives an empty string.
         */
        fun getAttributeValue(key: String, attributes: List<Attribute>?): String {
            var valueToBeDisplayed: String = ""
            attributes?.forEach {
                if (key == it.name) {
                    val value = it.value
                    if (value is String) {
                        valueToBeDisplayed = value
                    } else if (value is Map<*, *>) {
                        valueToBeDisplayed = value[CartConstants.labelText].toString()
                    } else {
                        valueToBeDisplayed = value.toString()
                    }
                }
            }
            return valueToBeDisplayed
        }
    }


}
