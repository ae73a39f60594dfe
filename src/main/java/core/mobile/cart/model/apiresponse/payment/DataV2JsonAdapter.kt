/*
 * Reads and writes DataV2 as a JSON object with twenty known keys, handing each value to a typed
 * adapter that Moshi supplies once at construction. fromJson walks the object key by key, matches
 * each name against the options table, stores what the matching adapter returns in a local, and
 * then builds DataV2 from those locals. toJson writes the same twenty keys in table order, passing
 * every property, null or not, to its adapter. The JSON key "cardId" is carried by the property
 * savedCardId in both directions, so a written object reads back to the same values.
 */
package core.mobile.cart.model.apiresponse.payment

import core.mobile.cart.model.apiresponse.Cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DataV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataV2>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson are keyed by
     * those positions. Inserting or reordering a name here shifts every later index, so the
     * matching branch numbers must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentIntentId",
        "paymentOptions",
        "cardId",
        "savedPaymentMethod",
        "defaultInvoiceType",
        "invoiceTypes",
        "invoice",
        "preferredPayment",
        "fallbackPayment",
        "payment",
        "cart",
        "user",
        "cartLinesWithCmrCreditCardQuotaPromotion",
        "cartLinesWithExternalCreditCardQuotaPromotion",
        "orderId",
        "orderNumber",
        "alerts",
        "promotionBadges",
        "onBoardings",
        "pseDetails")

    /**
     * One String adapter serves all five string keys: paymentIntentId, cardId, defaultInvoiceType,
     * orderId and orderNumber. The trailing name is only the label passed to the lookup, so other
     * keys can reuse the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paymentIntentId")

    private val nullablePaymentOptionsAdapter: JsonAdapter<PaymentOptions?> =
        moshi.adapter(PaymentOptions::class.java, emptySet(), "paymentOptions")

    private val nullableApiSavedPaymentMethodAdapter:
            JsonAdapter<ApiSavedPaymentMethod?> = moshi.adapter(ApiSavedPaymentMethod::class.java, emptySet(),
        "savedPaymentMethod")

    private val nullableListOfApiInvoiceTypesAdapter:
            JsonAdapter<List<ApiInvoiceTypes>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiInvoiceTypes::class.java), emptySet(), "invoiceTypes")

    private val nullableInvoiceAdapter: JsonAdapter<Invoice?> =
        moshi.adapter(Invoice::class.java, emptySet(), "invoice")

    private val nullableApiPreferredOptionsAdapter: JsonAdapter<ApiPreferredOptions?> =
        moshi.adapter(ApiPreferredOptions::class.java, emptySet(), "preferredPayment")

    private val nullableApiFallBackOptionsAdapter: JsonAdapter<ApiFallBackOptions?> =
        moshi.adapter(ApiFallBackOptions::class.java, emptySet(), "fallbackPayment")

    private val nullableApiPaymentAdapter: JsonAdapter<ApiPayment?> = moshi.adapter(ApiPayment::class.java,
        emptySet(), "payment")

    private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter(Cart::class.java,
        emptySet(), "cart")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "user")

    /**
     * The same list adapter is used for both credit card quota promotion keys (indices 12 and 13),
     * because both hold lists of CartLinesCreditCardQuotaPromotion.
     */
    private val nullableListOfCartLinesCreditCardQuotaPromotionAdapter:
            JsonAdapter<List<CartLinesCreditCardQuotaPromotion>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CartLinesCreditCardQuotaPromotion::class.java), emptySet(), "cartLinesWithCmrCreditCardQuotaPromotion")

    private val nullableListOfCardTypeMismatchAlertAdapter:
            JsonAdapter<List<CardTypeMismatchAlert>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CardTypeMismatchAlert::class.java), emptySet(), "alerts")

    private val nullableListOfPromotionBadgesAdapter:
            JsonAdapter<List<PromotionBadges>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PromotionBadges::class.java), emptySet(), "promotionBadges")

    private val nullableOnBoardingsAdapter: JsonAdapter<OnBoardings?> = moshi.adapter(OnBoardings::class.java,
        emptySet(), "onBoardings")

    private val nullablePseDetailsApiAdapter: JsonAdapter<PseDetailsApi?> = moshi.adapter(PseDetailsApi::class.java,
        emptySet(), "pseDetails")

    override fun toString(): String =
        "GeneratedJsonAdapter(DataV2)"

    /**
     * Every result field starts as null, so a key absent from the JSON and a key given as JSON
     * null both end up null in DataV2. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): DataV2 {
        var paymentIntentId: String? = null
        var paymentOptions: PaymentOptions? = null
        var cardId: String? = null
        var savedPaymentMethod: ApiSavedPaymentMethod? = null
        var defaultInvoiceType: String? = null
        var invoiceTypes: List<ApiInvoiceTypes>? = null
        var invoice: Invoice? = null
        var preferredPayment: ApiPreferredOptions? = null
        var fallbackPayment: ApiFallBackOptions? = null
        var payment: ApiPayment? = null
        var cart: Cart? = null
        var user: User? = null
        var cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? =
            null
        var cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? =
            null
        var orderId: String? = null
        var orderNumber: String? = null
        var alerts: List<CardTypeMismatchAlert>? = null
        var promotionBadges: List<PromotionBadges>? = null
        var onBoardings: OnBoardings? = null
        var pseDetails: PseDetailsApi? = null
        // beginObject throws if the next token is not an object, so a JSON array or scalar here
        // fails instead of yielding an empty DataV2.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"cardId":"c1","extra":5}: "cardId" matches index 2, so cardId becomes
            // "c1". "extra" is not in the table, so it gives -1 and is skipped. The result has
            // savedCardId = "c1" and every other property null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value must be consumed, including any nested
                    // object or array, so that the next hasNext/selectName starts at the following
                    // key. Unknown server fields are therefore ignored rather than treated as
                    // errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
                1 -> paymentOptions = nullablePaymentOptionsAdapter.fromJson(reader)
                2 -> cardId = nullableStringAdapter.fromJson(reader)
                3 -> savedPaymentMethod = nullableApiSavedPaymentMethodAdapter.fromJson(reader)
                4 -> defaultInvoiceType = nullableStringAdapter.fromJson(reader)
                5 -> invoiceTypes = nullableListOfApiInvoiceTypesAdapter.fromJson(reader)
                6 -> invoice = nullableInvoiceAdapter.fromJson(reader)
                7 -> preferredPayment = nullableApiPreferredOptionsAdapter.fromJson(reader)
                8 -> fallbackPayment = nullableApiFallBackOptionsAdapter.fromJson(reader)
                9 -> payment = nullableApiPaymentAdapter.fromJson(reader)
                10 -> cart = nullableCartAdapter.fromJson(reader)
                11 -> user = nullableUserAdapter.fromJson(reader)
                // Index 12 is the Cmr list and index 13 the External list. They share one adapter
                // but fill different locals.
                12 -> cartLinesWithCmrCreditCardQuotaPromotion =
                        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(reader)
                13 -> cartLinesWithExternalCreditCardQuotaPromotion =
                        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(reader)
                14 -> orderId = nullableStringAdapter.fromJson(reader)
                15 -> orderNumber = nullableStringAdapter.fromJson(reader)
                16 -> alerts = nullableListOfCardTypeMismatchAlertAdapter.fromJson(reader)
                17 -> promotionBadges = nullableListOfPromotionBadgesAdapter.fromJson(reader)
                18 -> onBoardings = nullableOnBoardingsAdapter.fromJson(reader)
                19 -> pseDetails = nullablePseDetailsApiAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object for
        // whatever encloses it.
        reader.endObject()
        // The local cardId is passed as savedCardId here, which is the only place a JSON key and
        // its property name differ.
        return DataV2(
            paymentIntentId = paymentIntentId,
            paymentOptions = paymentOptions,
            savedCardId = cardId,
            savedPaymentMethod = savedPaymentMethod,
            defaultInvoiceType = defaultInvoiceType,
            invoiceTypes = invoiceTypes,
            invoice = invoice,
            preferredPayment = preferredPayment,
            fallbackPayment = fallbackPayment,
            payment = payment,
            cart = cart,
            user = user,
            cartLinesWithCmrCreditCardQuotaPromotion = cartLinesWithCmrCreditCardQuotaPromotion,
            cartLinesWithExternalCreditCardQuotaPromotion =
                cartLinesWithExternalCreditCardQuotaPromotion,
            orderId = orderId,
            orderNumber = orderNumber,
            alerts = alerts,
            promotionBadges = promotionBadges,
            onBoardings = onBoardings,
            pseDetails = pseDetails
        )
    }

    /**
     * Keys are written in the same order as the options table, and null properties are still
     * passed to their adapters. Whether a null then appears as JSON null or is dropped depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DataV2?) {
        // A null DataV2 is rejected here instead of being written as JSON null. A caller that
        // needs null output wraps the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentIntentId")
        nullableStringAdapter.toJson(writer, value_.paymentIntentId)
        writer.name("paymentOptions")
        nullablePaymentOptionsAdapter.toJson(writer, value_.paymentOptions)
        writer.name("cardId")
        // savedCardId is written under "cardId", matching index 2 in fromJson.
        nullableStringAdapter.toJson(writer, value_.savedCardId)
        writer.name("savedPaymentMethod")
        nullableApiSavedPaymentMethodAdapter.toJson(writer, value_.savedPaymentMethod)
        writer.name("defaultInvoiceType")
        nullableStringAdapter.toJson(writer, value_.defaultInvoiceType)
        writer.name("invoiceTypes")
        nullableListOfApiInvoiceTypesAdapter.toJson(writer, value_.invoiceTypes)
        writer.name("invoice")
        nullableInvoiceAdapter.toJson(writer, value_.invoice)
        writer.name("preferredPayment")
        nullableApiPreferredOptionsAdapter.toJson(writer, value_.preferredPayment)
        writer.name("fallbackPayment")
        nullableApiFallBackOptionsAdapter.toJson(writer, value_.fallbackPayment)
        writer.name("payment")
        nullableApiPaymentAdapter.toJson(writer, value_.payment)
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("cartLinesWithCmrCreditCardQuotaPromotion")
        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.toJson(writer,
            value_.cartLinesWithCmrCreditCardQuotaPromotion)
        writer.name("cartLinesWithExternalCreditCardQuotaPromotion")
        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.toJson(writer,
            value_.cartLinesWithExternalCreditCardQuotaPromotion)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("alerts")
        nullableListOfCardTypeMismatchAlertAdapter.toJson(writer, value_.alerts)
        writer.name("promotionBadges")
        nullableListOfPromotionBadgesAdapter.toJson(writer, value_.promotionBadges)
        writer.name("onBoardings")
        nullableOnBoardingsAdapter.toJson(writer, value_.onBoardings)
        writer.name("pseDetails")
        nullablePseDetailsApiAdapter.toJson(writer, value_.pseDetails)
        writer.endObject()
    }
}
