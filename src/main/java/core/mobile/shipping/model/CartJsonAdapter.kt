/*
 * Moshi adapter that reads a JSON object into a Cart and writes a Cart back as a JSON object with
 * seven fixed keys. Each key gets a nullable adapter built once from the Moshi passed in, and
 * fromJson and toJson send each field through its adapter. Reading matches keys against the
 * options table by index, so the order of options and the numbered branches in fromJson must stay
 * in step.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.totalprices.TotalPrices
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {

    /**
     * Key order here fixes the indexes that selectName returns: "totalPrices" is 0 and
     * "orderSummaryDetails" is 6, matching the branches in fromJson and the order toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalPrices",
        "promotions",
        "shippingDiscounts",
        "cartPromotions",
        "cartLinePromotions",
        "showDiscountPromotionMessage",
        "orderSummaryDetails",
    )

    private val nullableTotalPricesAdapter: JsonAdapter<TotalPrices?> = StringBuilderAppender.adapter(
        moshi,
        TotalPrices::class.java,
        "totalPrices",
        "adapter(...)",
    )

    private val nullableAPIShippingPromotionAdapter:
        JsonAdapter<APIShippingPromotion?> = StringBuilderAppender.adapter(
        moshi,
        APIShippingPromotion::class.java,
        "promotions",
        "adapter(...)",
    )

    private val nullableListOfAPIShippingDiscountAdapter:
        JsonAdapter<List<APIShippingDiscount>?> = StringBuilderAppender.adapter(
        moshi,
        Types.newParameterizedType(
            List::class.java,
            APIShippingDiscount::class.java,
        ),
        "shippingDiscounts",
        "adapter(...)",
    )

    /**
     * One adapter serves both cartPromotions and cartLinePromotions, since both are lists of
     * ShippingPromotionsDiscountsResponse; the "cartPromotions" name passed here is only the first
     * field's.
     */
    private val nullableListOfShippingPromotionsDiscountsResponseAdapter:
        JsonAdapter<List<ShippingPromotionsDiscountsResponse>?> = StringBuilderAppender.adapter(
        moshi,
        Types.newParameterizedType(
            List::class.java,
            ShippingPromotionsDiscountsResponse::class.java,
        ),
        "cartPromotions",
        "adapter(...)",
    )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable
     * field rather than needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(
        moshi,
        Boolean::class.javaObjectType,
        "showDiscountPromotionMessage",
        "adapter(...)",
    )

    private val nullableOrderSummaryDetailsAdapter: JsonAdapter<OrderSummaryDetails?> = StringBuilderAppender.adapter(
        moshi,
        OrderSummaryDetails::class.java,
        "orderSummaryDetails",
        "adapter(...)",
    )

    /**
     * 26 is the length of "GeneratedJsonAdapter(Cart)", the text passed with it.
     */
    override fun toString(): String = StringBuilderAppender.buildString(26, "GeneratedJsonAdapter(Cart)")

    /**
     * Every field starts null and stays null when its key is absent, so an empty object yields a
     * Cart with all seven fields null; a key seen twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader): Cart {
        reader.beginObject()

        var totalPrices: TotalPrices? = null
        var promotions: APIShippingPromotion? = null
        var shippingDiscounts: List<APIShippingDiscount>? = null
        var cartPromotions: List<ShippingPromotionsDiscountsResponse>? = null
        var cartLinePromotions: List<ShippingPromotionsDiscountsResponse>? = null
        var showDiscountPromotionMessage: Boolean? = null
        var orderSummaryDetails: OrderSummaryDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects and
                    // arrays included, so the reader is left at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch hands the reader to that field's adapter to consume the value; a
                // JSON null gives null because every adapter here is nullable.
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

        // Only reached once hasNext returns false, so this consumes the closing brace of the
        // object opened above.
        reader.endObject()

        // Named arguments keep this call independent of the constructor's parameter order.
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

    /**
     * Writes all seven keys in a fixed order whatever their values; whether null-valued keys
     * appear in the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()

        writer.name("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, value_.totalPrices)

        writer.name("promotions")
        nullableAPIShippingPromotionAdapter.toJson(writer, value_.promotions)

        writer.name("shippingDiscounts")
        nullableListOfAPIShippingDiscountAdapter.toJson(writer, value_.shippingDiscounts)

        writer.name("cartPromotions")
        nullableListOfShippingPromotionsDiscountsResponseAdapter.toJson(
            writer,
            value_.cartPromotions,
        )

        writer.name("cartLinePromotions")
        nullableListOfShippingPromotionsDiscountsResponseAdapter.toJson(
            writer,
            value_.cartLinePromotions,
        )

        writer.name("showDiscountPromotionMessage")
        nullableBooleanAdapter.toJson(writer, value_.showDiscountPromotionMessage)

        writer.name("orderSummaryDetails")
        nullableOrderSummaryDetailsAdapter.toJson(writer, value_.orderSummaryDetails)

        writer.endObject()
    }
}
