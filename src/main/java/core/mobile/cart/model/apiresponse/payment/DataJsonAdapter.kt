/*
 * Converts between a JSON object and the payment `Data` model through Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per distinct field type from the supplied
 * `Moshi`, and several fields share an adapter when their types match. `fromJson` collects each
 * recognised key into a local variable and builds `Data` only after the whole object is read.
 * `toJson` writes the same eighteen keys in the same order as the `options` table. That table's
 * positions are the indexes the reader branches on.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apiresponse.Cart

/**
 * Every delegate is resolved once, in the constructor, so one instance can be reused for any
 * number of reads and writes.
 */
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The position of each name here is the index `selectName` returns, and each index maps to one
     * branch in `fromJson`. Inserting, removing or reordering a name without renumbering those
     * branches would send values into the wrong fields.
     */
    private val options = JsonReader.Options.of("paymentIntentId", "paymentOptions",
            "cardId", "savedPaymentMethod", "defaultInvoiceType", "invoiceTypes", "invoice",
            "preferredPayment", "fallbackPayment", "payment", "cart", "user",
            "cartLinesWithCmrCreditCardQuotaPromotion",
            "cartLinesWithExternalCreditCardQuotaPromotion", "orderId", "orderNumber", "alerts",
            "promotionBadges")

    /**
     * This one string adapter serves all five string fields: `paymentIntentId`, `cardId`,
     * `defaultInvoiceType`, `orderId` and `orderNumber`. The trailing name argument is only a
     * label Moshi uses in its messages; it does not limit the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "paymentIntentId")

    private val nullableListOfPaymentOptionAdapter: JsonAdapter<List<PaymentOption>?> = moshi.adapter<List<PaymentOption>?>(
            Types.newParameterizedType(List::class.java, PaymentOption::class.java), emptySet(),
            "paymentOptions")

    private val nullableApiSavedPaymentMethodAdapter: JsonAdapter<ApiSavedPaymentMethod?> = moshi.adapter<ApiSavedPaymentMethod?>(ApiSavedPaymentMethod::class.java,
            emptySet(), "savedPaymentMethod")

    private val nullableListOfApiInvoiceTypesAdapter: JsonAdapter<List<ApiInvoiceTypes>?> = moshi.adapter<List<ApiInvoiceTypes>?>(
            Types.newParameterizedType(List::class.java, ApiInvoiceTypes::class.java), emptySet(),
            "invoiceTypes")

    private val nullableInvoiceAdapter: JsonAdapter<Invoice?> = moshi.adapter<Invoice?>(Invoice::class.java,
            emptySet(), "invoice")

    private val nullableApiPreferredOptionsAdapter: JsonAdapter<ApiPreferredOptions?> = moshi.adapter<ApiPreferredOptions?>(ApiPreferredOptions::class.java,
            emptySet(), "preferredPayment")

    private val nullableApiFallBackOptionsAdapter: JsonAdapter<ApiFallBackOptions?> = moshi.adapter<ApiFallBackOptions?>(ApiFallBackOptions::class.java,
            emptySet(), "fallbackPayment")

    private val nullableApiPaymentAdapter: JsonAdapter<ApiPayment?> = moshi.adapter<ApiPayment?>(ApiPayment::class.java,
            emptySet(), "payment")

    private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter<Cart?>(Cart::class.java,
            emptySet(), "cart")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
            emptySet(), "user")

    /**
     * Both the CMR and the external credit-card quota promotion lists use this adapter, because
     * they share the element type `CartLinesCreditCardQuotaPromotion`.
     */
    private val nullableListOfCartLinesCreditCardQuotaPromotionAdapter: JsonAdapter<List<CartLinesCreditCardQuotaPromotion>?> = moshi.adapter<List<CartLinesCreditCardQuotaPromotion>?>(
            Types.newParameterizedType(List::class.java, CartLinesCreditCardQuotaPromotion::class.java),
            emptySet(), "cartLinesWithCmrCreditCardQuotaPromotion")

    private val nullableListOfCardTypeMismatchAlertAdapter: JsonAdapter<List<CardTypeMismatchAlert>?> = moshi.adapter<List<CardTypeMismatchAlert>?>(
            Types.newParameterizedType(List::class.java, CardTypeMismatchAlert::class.java),
            emptySet(), "alerts")

    private val nullableListOfPromotionBadgesAdapter: JsonAdapter<List<PromotionBadges>?> = moshi.adapter<List<PromotionBadges>?>(
            Types.newParameterizedType(List::class.java, PromotionBadges::class.java), emptySet(),
            "promotionBadges")

    override fun toString(): String {
        // The initial capacity of 26 is the exact length of the result: 20 characters for
        // `GeneratedJsonAdapter`, 1 for the opening parenthesis, 4 for `Data` and 1 for the
        // closing one.
        val result = StringBuilder(26)
        result.append("GeneratedJsonAdapter(").append("Data").append(')')
        return result.toString()
    }

    /**
     * Every field starts as null and is only overwritten when its key appears. A missing key, or a
     * key with a JSON null value, therefore leaves the property null in the result. If a key
     * appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): core.mobile.cart.model.apiresponse.payment.Data {
        var paymentIntentId: String? = null
        var paymentOptions: List<PaymentOption>? = null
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
        var cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? = null
        var cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? =
            null
        var orderId: String? = null
        var orderNumber: String? = null
        var alerts: List<CardTypeMismatchAlert>? = null
        var promotionBadges: List<PromotionBadges>? = null

        // `beginObject` throws if the next token is not an object, so a top-level array or
        // primitive fails here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` matches the next key against `options` and consumes it on success. It
            // returns -1 when no name matches, and in that case the key is still pending.
            when (reader.selectName(options)) {
                0 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
                1 -> paymentOptions = nullableListOfPaymentOptionAdapter.fromJson(reader)
                // The JSON key `cardId` is stored in the `savedCardId` property of `Data` (see the
                // constructor call below).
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
                12 -> cartLinesWithCmrCreditCardQuotaPromotion = nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(
                        reader)
                // This reuses the adapter from the previous branch, so both promotion lists are
                // decoded identically.
                13 -> cartLinesWithExternalCreditCardQuotaPromotion = nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(
                        reader)
                14 -> orderId = nullableStringAdapter.fromJson(reader)
                15 -> orderNumber = nullableStringAdapter.fromJson(reader)
                16 -> alerts = nullableListOfCardTypeMismatchAlertAdapter.fromJson(reader)
                17 -> promotionBadges = nullableListOfPromotionBadgesAdapter.fromJson(reader)
                - 1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipName` consumes only the unmatched key, so `skipValue` is also needed to
                    // consume its value, including any nested object or array. Without it, the
                    // next `hasNext`/`selectName` would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its property, so this call does not depend on the
        // parameter order of `Data`.
        return Data(paymentIntentId = paymentIntentId, paymentOptions = paymentOptions,
                savedCardId = cardId, savedPaymentMethod = savedPaymentMethod,
                defaultInvoiceType = defaultInvoiceType, invoiceTypes = invoiceTypes,
                invoice = invoice, preferredPayment = preferredPayment,
                fallbackPayment = fallbackPayment, payment = payment, cart = cart, user = user,
                cartLinesWithCmrCreditCardQuotaPromotion = cartLinesWithCmrCreditCardQuotaPromotion,
                cartLinesWithExternalCreditCardQuotaPromotion = cartLinesWithExternalCreditCardQuotaPromotion,
                orderId = orderId, orderNumber = orderNumber, alerts = alerts,
                promotionBadges = promotionBadges)
    }

    /**
     * Writes every property under the same key that `fromJson` reads, including `savedCardId`
     * under `cardId`. A value written here can therefore be read back into an equal set of fields.
     */
    override fun toJson(writer: JsonWriter, value_: core.mobile.cart.model.apiresponse.payment.Data?) {
        // A null `Data` is rejected rather than written as JSON null. Callers that need null
        // output must use the `nullSafe()` wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are written unconditionally. For a null property, the nullable
        // delegate writes a null value, and whether the name and null then appear in the output
        // depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("paymentIntentId")
        nullableStringAdapter.toJson(writer, value_.paymentIntentId)
        writer.name("paymentOptions")
        nullableListOfPaymentOptionAdapter.toJson(writer, value_.paymentOptions)
        writer.name("cardId")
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
        // `endObject` must pair with the `beginObject` above. Any extra key added to the output
        // has to be written between the two, followed by its value.
        writer.endObject()
    }
}
