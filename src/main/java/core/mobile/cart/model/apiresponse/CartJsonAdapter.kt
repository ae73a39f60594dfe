/*
 * Converts a cart API object between JSON and [Cart] with Moshi, reading and writing 23 named
 * fields. Each field goes through a delegate adapter resolved once from the Moshi instance when
 * this adapter is built, and some delegates are shared by several fields of the same type. Reading
 * collects every value into locals and records in a bit mask which of the two count fields
 * arrived. If both counts arrived, it calls the Cart constructor directly; otherwise it calls the
 * synthetic default-value constructor, found by reflection and cached in a volatile field. Writing
 * emits the fields in the same fixed order as the key list.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.totalprices.TotalPrices
import core.mobile.totalprices.TotalPricesItem

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [Cart].
 */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson: status is 0 and showSolveliaSpecialBanner is 22. Inserting or
     * reordering a key without renumbering the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "cartId",
        "normalCartId",
        "cartType",
        "totalProductsCount",
        "totalProductsQuantityCount",
        "cartLines",
        "totals",
        "totalPrices",
        "cartTotals",
        "cartAlerts",
        "coupon",
        "cartAdjustments",
        "deliveryGroups",
        "puntosIncompatibleCartLineIds",
        "incompatibleCartLinesWithDeliveryGroup",
        "sellerWiseMaxDistinctItems",
        "showCanjeaYa",
        "sellerWiseFreeShippingProgessBarStatus",
        "orderSummaryDetails",
        "user",
        "showEmployeeBanner",
        "showSolveliaSpecialBanner"
    )

    /**
     * Shared by status, cartId, normalCartId and cartType; the trailing name only labels the
     * lookup for Moshi's error messages and does not tie the adapter to that one field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )

    /**
     * Uses the boxed Integer class so that a JSON null can be held as null; shared by
     * totalProductsCount and totalProductsQuantityCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "totalProductsCount"
    )

    private val nullableListOfApiLineItemAdapter: JsonAdapter<List<ApiLineItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiLineItem::class.java),
            emptySet(),
            "cartLines"
        )

    /**
     * Serves both totals and cartTotals, which have the same element type.
     */
    private val nullableListOfTotalPricesItemAdapter: JsonAdapter<List<TotalPricesItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TotalPricesItem::class.java),
            emptySet(),
            "totals"
        )

    private val nullableTotalPricesAdapter: JsonAdapter<TotalPrices?> =
        moshi.adapter(TotalPrices::class.java, emptySet(), "totalPrices")

    private val nullableListOfApiAlertItemAdapter: JsonAdapter<List<ApiAlertItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiAlertItem::class.java),
            emptySet(),
            "cartAlerts"
        )

    private val nullableCouponAdapter: JsonAdapter<Coupon?> =
        moshi.adapter(Coupon::class.java, emptySet(), "coupon")

    private val nullableListOfCartAdjustmentAdapter: JsonAdapter<List<CartAdjustment>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartAdjustment::class.java),
            emptySet(),
            "cartAdjustments"
        )

    private val nullableListOfSavedDeliveryGroupAdapter: JsonAdapter<List<SavedDeliveryGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SavedDeliveryGroup::class.java),
            emptySet(),
            "deliveryGroups"
        )

    /**
     * Used only for puntosIncompatibleCartLineIds.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "puntosIncompatibleCartLineIds"
        )

    private val nullableIncompatibleCartLinesWithDeliveryGroupAdapter: JsonAdapter<IncompatibleCartLinesWithDeliveryGroup?> =
        moshi.adapter(
            IncompatibleCartLinesWithDeliveryGroup::class.java,
            emptySet(),
            "incompatibleCartLinesWithDeliveryGroup"
        )

    /**
     * Keys come from JSON object names and values go through Moshi's boxed Integer adapter.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "sellerWiseMaxDistinctItems"
        )

    /**
     * Shared by showCanjeaYa, showEmployeeBanner and showSolveliaSpecialBanner. It is boxed so that
     * a JSON null stays null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showCanjeaYa")

    private val nullableMapOfStringSellerFreeShippingAdapter: JsonAdapter<Map<String, SellerFreeShipping>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                SellerFreeShipping::class.java
            ),
            emptySet(),
            "sellerWiseFreeShippingProgessBarStatus"
        )

    private val nullableOrderSummaryDetailsAdapter: JsonAdapter<OrderSummaryDetails?> =
        moshi.adapter(
            OrderSummaryDetails::class.java,
            emptySet(),
            "orderSummaryDetails"
        )

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<Cart>? = null

    /**
     * Capacity 26 is the exact result length: 21 characters for GeneratedJsonAdapter(, 4 for Cart
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Cart")
        append(')')
    }

    /**
     * Reads one JSON object into a Cart. Keys may come in any order. An absent key leaves its
     * local null, a repeated key keeps its last value, and a key not in options is skipped.
     * beginObject is called unconditionally, so input that is not an object, including a bare JSON
     * null, makes the read throw.
     */
    override fun fromJson(reader: JsonReader): Cart {
        reader.beginObject()
        var status: String? = null
        var cartId: String? = null
        var normalCartId: String? = null
        var cartType: String? = null
        var totalProductsCount: Int? = null
        var totalProductsQuantityCount: Int? = null
        var cartLines: List<ApiLineItem>? = null
        var totals: List<TotalPricesItem>? = null
        var totalPrices: TotalPrices? = null
        var cartTotals: List<TotalPricesItem>? = null
        var cartAlerts: List<ApiAlertItem>? = null
        var coupon: Coupon? = null
        var cartAdjustments: List<CartAdjustment>? = null
        var deliveryGroups: List<SavedDeliveryGroup>? = null
        var puntosIncompatibleCartLineIds: List<String>? = null
        var incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup? = null
        var sellerWiseMaxDistinctItems: Map<String, Int>? = null
        var showCanjeaYa: Boolean? = null
        var sellerWiseFreeShippingProgessBarStatus: Map<String, SellerFreeShipping>? = null
        var orderSummaryDetails: OrderSummaryDetails? = null
        var user: User? = null
        var showEmployeeBanner: Boolean? = null
        var showSolveliaSpecialBanner: Boolean? = null
        // Bits stay set for parameters that must fall back to their default values
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and an absent key both leave status null, and nothing
                // afterwards tells them apart.
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> cartId = nullableStringAdapter.fromJson(reader)
                2 -> normalCartId = nullableStringAdapter.fromJson(reader)
                3 -> cartType = nullableStringAdapter.fromJson(reader)
                4 -> {
                    totalProductsCount = nullableIntAdapter.fromJson(reader)
                    // Clearing 0x10 (bit 4) marks constructor parameter index 4,
                    // totalProductsCount, as supplied. This happens even when the value read is a
                    // JSON null, so an explicit null replaces the constructor default.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    totalProductsQuantityCount = nullableIntAdapter.fromJson(reader)
                    // 0x20 (bit 5) likewise marks parameter index 5, totalProductsQuantityCount.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> cartLines = nullableListOfApiLineItemAdapter.fromJson(reader)
                7 -> totals = nullableListOfTotalPricesItemAdapter.fromJson(reader)
                8 -> totalPrices = nullableTotalPricesAdapter.fromJson(reader)
                9 -> cartTotals = nullableListOfTotalPricesItemAdapter.fromJson(reader)
                10 -> cartAlerts = nullableListOfApiAlertItemAdapter.fromJson(reader)
                11 -> coupon = nullableCouponAdapter.fromJson(reader)
                12 -> cartAdjustments = nullableListOfCartAdjustmentAdapter.fromJson(reader)
                13 -> deliveryGroups = nullableListOfSavedDeliveryGroupAdapter.fromJson(reader)
                14 -> puntosIncompatibleCartLineIds = nullableListOfStringAdapter.fromJson(reader)
                15 -> incompatibleCartLinesWithDeliveryGroup = nullableIncompatibleCartLinesWithDeliveryGroupAdapter.fromJson(reader)
                16 -> sellerWiseMaxDistinctItems = nullableMapOfStringIntAdapter.fromJson(reader)
                17 -> showCanjeaYa = nullableBooleanAdapter.fromJson(reader)
                18 -> sellerWiseFreeShippingProgessBarStatus = nullableMapOfStringSellerFreeShippingAdapter.fromJson(reader)
                19 -> orderSummaryDetails = nullableOrderSummaryDetailsAdapter.fromJson(reader)
                20 -> user = nullableUserAdapter.fromJson(reader)
                21 -> showEmployeeBanner = nullableBooleanAdapter.fromJson(reader)
                22 -> showSolveliaSpecialBanner = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed to leave the reader at the next
                    // key; skipValue discards a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop has already read every entry, as endObject
        // requires.
        reader.endObject()
        // Starting from -1, clearing 0x10 and 0x20 gives -1 - 16 - 32 = -49, so this branch runs
        // only when both counts were present and every argument can be passed as is. If only
        // totalProductsCount arrived, the mask is -17 and the else branch lets Cart supply its
        // default for totalProductsQuantityCount.
        if (mask0 == -49) {
            return Cart(
                status = status,
                cartId = cartId,
                normalCartId = normalCartId,
                cartType = cartType,
                totalProductsCount = totalProductsCount,
                totalProductsQuantityCount = totalProductsQuantityCount,
                cartLines = cartLines,
                totals = totals,
                totalPrices = totalPrices,
                cartTotals = cartTotals,
                cartAlerts = cartAlerts,
                coupon = coupon,
                cartAdjustments = cartAdjustments,
                deliveryGroups = deliveryGroups,
                puntosIncompatibleCartLineIds = puntosIncompatibleCartLineIds,
                incompatibleCartLinesWithDeliveryGroup = incompatibleCartLinesWithDeliveryGroup,
                sellerWiseMaxDistinctItems = sellerWiseMaxDistinctItems,
                showCanjeaYa = showCanjeaYa,
                sellerWiseFreeShippingProgessBarStatus = sellerWiseFreeShippingProgessBarStatus,
                orderSummaryDetails = orderSummaryDetails,
                user = user,
                showEmployeeBanner = showEmployeeBanner,
                showSolveliaSpecialBanner = showSolveliaSpecialBanner
            )
        } else {
            // Reads the volatile field once into a local so that the null check and the later call
            // see the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the 23 declared
                // parameters, then an Int bit mask and a DefaultConstructorMarker. These types
                // must follow Cart's parameter order exactly, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = Cart::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    TotalPrices::class.java,
                    List::class.java,
                    List::class.java,
                    Coupon::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    IncompatibleCartLinesWithDeliveryGroup::class.java,
                    Map::class.java,
                    Boolean::class.javaObjectType,
                    Map::class.java,
                    OrderSummaryDetails::class.java,
                    User::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructor
            }
            // Arguments follow declaration order, then mask0 and a null marker. Any bit still set
            // in mask0 tells the constructor to use the default for that parameter. newInstance
            // wraps an exception thrown inside Cart's constructor in an InvocationTargetException.
            return localConstructor.newInstance(
                status,
                cartId,
                normalCartId,
                cartType,
                totalProductsCount,
                totalProductsQuantityCount,
                cartLines,
                totals,
                totalPrices,
                cartTotals,
                cartAlerts,
                coupon,
                cartAdjustments,
                deliveryGroups,
                puntosIncompatibleCartLineIds,
                incompatibleCartLinesWithDeliveryGroup,
                sellerWiseMaxDistinctItems,
                showCanjeaYa,
                sellerWiseFreeShippingProgessBarStatus,
                orderSummaryDetails,
                user,
                showEmployeeBanner,
                showSolveliaSpecialBanner,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every Cart property as a named entry, in the same order as options. Null properties
     * are still passed to the delegates, so whether their names appear depends on the writer's
     * serializeNulls setting. A null Cart is rejected here; wrapping this adapter with nullSafe()
     * writes it as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("normalCartId")
        nullableStringAdapter.toJson(writer, value_.normalCartId)
        writer.name("cartType")
        nullableStringAdapter.toJson(writer, value_.cartType)
        writer.name("totalProductsCount")
        nullableIntAdapter.toJson(writer, value_.totalProductsCount)
        writer.name("totalProductsQuantityCount")
        nullableIntAdapter.toJson(writer, value_.totalProductsQuantityCount)
        writer.name("cartLines")
        nullableListOfApiLineItemAdapter.toJson(writer, value_.cartLines)
        writer.name("totals")
        nullableListOfTotalPricesItemAdapter.toJson(writer, value_.totals)
        writer.name("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, value_.totalPrices)
        writer.name("cartTotals")
        nullableListOfTotalPricesItemAdapter.toJson(writer, value_.cartTotals)
        writer.name("cartAlerts")
        nullableListOfApiAlertItemAdapter.toJson(writer, value_.cartAlerts)
        writer.name("coupon")
        nullableCouponAdapter.toJson(writer, value_.coupon)
        writer.name("cartAdjustments")
        nullableListOfCartAdjustmentAdapter.toJson(writer, value_.cartAdjustments)
        writer.name("deliveryGroups")
        nullableListOfSavedDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups)
        writer.name("puntosIncompatibleCartLineIds")
        nullableListOfStringAdapter.toJson(writer, value_.puntosIncompatibleCartLineIds)
        writer.name("incompatibleCartLinesWithDeliveryGroup")
        nullableIncompatibleCartLinesWithDeliveryGroupAdapter.toJson(writer, value_.incompatibleCartLinesWithDeliveryGroup)
        writer.name("sellerWiseMaxDistinctItems")
        nullableMapOfStringIntAdapter.toJson(writer, value_.sellerWiseMaxDistinctItems)
        writer.name("showCanjeaYa")
        nullableBooleanAdapter.toJson(writer, value_.showCanjeaYa)
        writer.name("sellerWiseFreeShippingProgessBarStatus")
        nullableMapOfStringSellerFreeShippingAdapter.toJson(writer, value_.sellerWiseFreeShippingProgessBarStatus)
        writer.name("orderSummaryDetails")
        nullableOrderSummaryDetailsAdapter.toJson(writer, value_.orderSummaryDetails)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("showEmployeeBanner")
        nullableBooleanAdapter.toJson(writer, value_.showEmployeeBanner)
        writer.name("showSolveliaSpecialBanner")
        nullableBooleanAdapter.toJson(writer, value_.showSolveliaSpecialBanner)
        writer.endObject()
    }
}
