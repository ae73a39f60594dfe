/*
 * Turns an order summary response into the checkout summary shown to the user, returning
 * CheckoutSummary.EMPTY when there is no input. Every price goes through the same two steps:
 * priceFormatter.formatPrice with the cent amount and fraction, then
 * currencyFormatter.priceWithCurrencySymbol on the result. The shipping, delivery, product and
 * discount sections each build their rows from the response items and then wrap them with the
 * section's count and price. The converter holds only its two formatters and keeps no state
 * between calls.
 */
package core.mobile.cart.viewstateconverter

import com.welderel.base.utils.corounties.Converter

import core.mobile.cart.model.CartProductItem
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.DeliveryOption
import core.mobile.cart.model.DeliveryOptionsData
import core.mobile.cart.model.Discount
import core.mobile.cart.model.DiscountData
import core.mobile.cart.model.EstimatedShippingCostData
import core.mobile.cart.model.ProductsData
import core.mobile.cart.model.TotalAmountData
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.isNull
import core.mobile.common.orEmpty
import core.mobile.totalprices.Price

class CheckoutSummaryConverter(
    private val currencyFormatter: CurrencyNumberFormatter,
    private val priceFormatter: PriceFormatterV2
) : Converter<OrderSummaryDetails?, CheckoutSummary> {

    // A zero price is shown as free instead of a formatted amount.
    private fun formatPriceOrFree(price: Price?) =
        if (price?.centAmount == 0.0) "Gratis"
        else priceFormatter.formatPrice(price?.centAmount.orEmpty(), price?.fraction.orEmpty())
            .let(currencyFormatter::priceWithCurrencySymbol)

    /**
     * Safe calls are used throughout, and each nullable field goes through orEmpty. A partial
     * response therefore still produces every section object.
     */
    override fun apply(input: OrderSummaryDetails?): CheckoutSummary {
        if (input.isNull()) {
            return CheckoutSummary.EMPTY
        }

        // The total pairs the full price with discountedOUPrice. Neither goes through
        // formatPriceOrFree, so a zero total is shown as a formatted amount rather than as free.
        val totalAmountData = TotalAmountData(
            priceFormatter.formatPrice(input?.price?.price?.centAmount.orEmpty(), input?.price?.price?.fraction.orEmpty())
                .let(currencyFormatter::priceWithCurrencySymbol),
            priceFormatter.formatPrice(input?.price?.discountedOUPrice?.centAmount.orEmpty(), input?.price?.discountedOUPrice?.fraction.orEmpty())
                .let(currencyFormatter::priceWithCurrencySymbol)
        )

        // Only the estimated shipping cost can turn into the free label. shippingCostAfterDiscount
        // is passed through orEmpty and never reaches the formatters.
        val estimatedShippingData = EstimatedShippingCostData(
            input?.cartEstimatedDelivery?.title.orEmpty(),
            formatPriceOrFree(input?.cartEstimatedDelivery?.estimatedShippingCost),
            input?.cartEstimatedDelivery?.shippingCostAfterDiscount.orEmpty()
        )

        // Rows keep the response order. A missing deliveries object or item list leaves this list
        // empty, but the section is still built.
        val deliveryOptions = mutableListOf<DeliveryOption>()
        // The initial price is always formatted, while the current price becomes the free label
        // when its cent amount is exactly 0.0. For example, initial 500.0 with current 0.0 yields
        // a formatted amount next to Gratis.
        input?.deliveries?.items?.forEach { deliveryItem ->
            deliveryOptions.add(
                DeliveryOption(
                    deliveryItem.label.orEmpty(),
                    priceFormatter.formatPrice(deliveryItem.initialPrice?.centAmount.orEmpty(), deliveryItem.initialPrice?.fraction.orEmpty())
                        .let(currencyFormatter::priceWithCurrencySymbol),
                    formatPriceOrFree(deliveryItem.price)
                )
            )
        }

        // The section price may show as free, but the initial price is always a formatted amount.
        val deliveryOptionsData = DeliveryOptionsData(
            deliveryOptions,
            input?.deliveries?.deliveriesCount.orEmpty(),
            formatPriceOrFree(input?.deliveries?.price),
            priceFormatter.formatPrice(input?.deliveries?.initialPrice?.centAmount.orEmpty(), input?.deliveries?.initialPrice?.fraction.orEmpty())
                .let(currencyFormatter::priceWithCurrencySymbol)
        )

        val cartProductItemList = mutableListOf<CartProductItem>()
        input?.products?.items?.forEach { productItem ->
            val productWarrantyList = mutableListOf<String>()
            val productServicePriceList = mutableListOf<String>()
            // Warranty and service prices keep their response order. A null list yields an empty
            // list, not a missing one.
            productItem.warrantyPrices?.forEach {
                productWarrantyList.add(
                    priceFormatter.formatPrice(
                        it.centAmount.orEmpty(),
                        it.fraction.orEmpty()
                    ).let(currencyFormatter::priceWithCurrencySymbol)
                )
            }
            productItem.servicePrices?.forEach {
                productServicePriceList.add(
                    priceFormatter.formatPrice(
                        it.centAmount.orEmpty(),
                        it.fraction.orEmpty()
                    ).let(currencyFormatter::priceWithCurrencySymbol)
                )
            }
            // Each product carries three formatted prices: regular, discounted and
            // discountedOUPrice. None of them can turn into the free label, even at zero.
            cartProductItemList.add(
                CartProductItem(
                    productItem.name.orEmpty(),
                    productItem.quantity.orEmpty(),
                    productItem.imageSrc.orEmpty(),
                    priceFormatter.formatPrice(
                        productItem.price?.centAmount.orEmpty(),
                        productItem.price?.fraction.orEmpty()
                    ).let(currencyFormatter::priceWithCurrencySymbol),
                    priceFormatter.formatPrice(
                        productItem.discountedPrice?.centAmount.orEmpty(),
                        productItem.discountedPrice?.fraction.orEmpty()
                    ).let(currencyFormatter::priceWithCurrencySymbol),
                    priceFormatter.formatPrice(
                        productItem.discountedOUPrice?.centAmount.orEmpty(),
                        productItem.discountedOUPrice?.fraction.orEmpty()
                    ).let(currencyFormatter::priceWithCurrencySymbol),
                    productWarrantyList,
                    productServicePriceList
                )
            )
        }

        // The same productsCount is also the first argument of CheckoutSummary below.
        val productsData = ProductsData(
            input?.products?.productsCount.orEmpty(),
            priceFormatter.formatPrice(
                input?.products?.price?.centAmount.orEmpty(),
                input?.products?.price?.fraction.orEmpty()
            )
                .let(currencyFormatter::priceWithCurrencySymbol),
            cartProductItemList
        )

        // Discount rows use formatPriceOrFree, so a discount whose cent amount is 0.0 reads as
        // free.
        val discountList = mutableListOf<Discount>()
        input?.discounts?.items?.forEach { discountItem ->
            discountList.add(
                Discount(
                    discountItem.label.orEmpty(),
                    formatPriceOrFree(discountItem.price),
                    discountItem.type.orEmpty()
                )
            )
        }

        val discountData = DiscountData(
            input?.discounts?.discountsCount.orEmpty(),
            formatPriceOrFree(input?.discounts?.price),
            discountList
        )

        // The sections are passed in the constructor's positional order. The last argument is
        // fixed at 0L for every conversion.
        return CheckoutSummary(
            input?.products?.productsCount.orEmpty(),
            totalAmountData,
            estimatedShippingData,
            productsData,
            discountData,
            deliveryOptionsData,
            0L
        )
    }
}
