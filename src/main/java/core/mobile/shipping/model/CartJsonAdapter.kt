package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.totalprices.TotalPrices
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Every Cart property is nullable and passed explicitly, so a missing key simply leaves its field
 * null and no default mask is needed.
 */
class CartJsonAdapter(moshi: K_2) : p_2<Cart>() {

    /**
     * Branch numbers in fromJson follow the positions of these names, so adding or reordering a
     * name means renumbering those branches.
     */
    private val options: u_2 = u_2.a(
        "totalPrices",
        "promotions",
        "shippingDiscounts",
        "cartPromotions",
        "cartLinePromotions",
        "showDiscountPromotionMessage",
        "orderSummaryDetails",
    )

    private val nullableTotalPricesAdapter: p_2<TotalPrices?> = StringBuilderAppender.adapterOf(
        moshi,
        TotalPrices::class.java,
        "totalPrices",
        "adapter(...)",
    )

    private val nullableAPIShippingPromotionAdapter:
        p_2<APIShippingPromotion?> = StringBuilderAppender.adapterOf(
        moshi,
        APIShippingPromotion::class.java,
        "promotions",
        "adapter(...)",
    )

    private val nullableListOfAPIShippingDiscountAdapter:
        p_2<List<APIShippingDiscount>?> = StringBuilderAppender.adapterOfType(
        moshi,
        P_2.f(
            List::class.java,
            APIShippingDiscount::class.java,
        ),
        "shippingDiscounts",
        "adapter(...)",
    )

    /**
     * Shared by cartPromotions and cartLinePromotions, which hold the same element type.
     */
    private val nullableListOfShippingPromotionsDiscountsResponseAdapter:
        p_2<List<ShippingPromotionsDiscountsResponse>?> = StringBuilderAppender.adapterOfType(
        moshi,
        P_2.f(
            List::class.java,
            ShippingPromotionsDiscountsResponse::class.java,
        ),
        "cartPromotions",
        "adapter(...)",
    )

    private val nullableBooleanAdapter: p_2<Boolean?> = StringBuilderAppender.adapterOf(
        moshi,
        Boolean::class.javaObjectType,
        "showDiscountPromotionMessage",
        "adapter(...)",
    )

    private val nullableOrderSummaryDetailsAdapter: p_2<OrderSummaryDetails?> = StringBuilderAppender.adapterOf(
        moshi,
        OrderSummaryDetails::class.java,
        "orderSummaryDetails",
        "adapter(...)",
    )

    /**
     * Capacity 26 is exactly the length of the label: 20 characters before the parenthesis plus 6
     * for "(Cart)".
     */
    override fun toString(): String = StringBuilderAppender.buildWithCapacity(26, "GeneratedJsonAdapter(Cart)")

    override fun fromJson(reader: w_2): Cart {
        reader.c()

        var totalPrices: TotalPrices? = null
        var promotions: APIShippingPromotion? = null
        var shippingDiscounts: List<APIShippingDiscount>? = null
        var cartPromotions: List<ShippingPromotionsDiscountsResponse>? = null
        var cartLinePromotions: List<ShippingPromotionsDiscountsResponse>? = null
        var showDiscountPromotionMessage: Boolean? = null
        var orderSummaryDetails: OrderSummaryDetails? = null

        while (reader.h()) {
            // The -1 branch covers names not listed in options and sets no field.
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                // A key seen twice keeps its last value, since each branch just reassigns.
                0 -> totalPrices = nullableTotalPricesAdapter.fromJson(reader)
                1 -> promotions = nullableAPIShippingPromotionAdapter.fromJson(reader)
                2 -> shippingDiscounts = nullableListOfAPIShippingDiscountAdapter.fromJson(reader)
                3 -> cartPromotions = nullableListOfShippingPromotionsDiscountsResponseAdapter.fromJson(
                    reader,
                )

                4 -> cartLinePromotions =
                    nullableListOfShippingPromotionsDiscountsResponseAdapter.fromJson(
                        reader,
                    )

                5 -> showDiscountPromotionMessage = nullableBooleanAdapter.fromJson(reader)
                6 -> orderSummaryDetails = nullableOrderSummaryDetailsAdapter.fromJson(reader)
            }
        }

        reader.e()

        // Absent keys and JSON nulls both end up as null here; the two cases are not told apart.
        return Cart(
            totalPrices = totalPrices,
            promotions = promotions,
            shippingDiscounts = shippingDiscounts,
            cartPromotions = cartPromotions,
            cartLinePromotions = cartLinePromotions,
            showDiscountPromotionMessage = showDiscountPromotionMessage,
            orderSummaryDetails = orderSummaryDetails,
        )
    }

    override fun toJson(writer: D_2, value_: Cart?) {
        // A null Cart throws here, so this adapter never writes a JSON null for the whole object.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.c()

        // All seven keys are named on every call, in options order, whatever their values.
        writer.k("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, value_.totalPrices)

        writer.k("promotions")
        nullableAPIShippingPromotionAdapter.toJson(writer, value_.promotions)

        writer.k("shippingDiscounts")
        nullableListOfAPIShippingDiscountAdapter.toJson(writer, value_.shippingDiscounts)

        writer.k("cartPromotions")
        nullableListOfShippingPromotionsDiscountsResponseAdapter.toJson(
            writer,
            value_.cartPromotions,
        )

        writer.k("cartLinePromotions")
        nullableListOfShippingPromotionsDiscountsResponseAdapter.toJson(
            writer,
            value_.cartLinePromotions,
        )

        writer.k("showDiscountPromotionMessage")
        nullableBooleanAdapter.toJson(writer, value_.showDiscountPromotionMessage)

        writer.k("orderSummaryDetails")
        nullableOrderSummaryDetailsAdapter.toJson(writer, value_.orderSummaryDetails)

        writer.f()
    }
}
