/*
 * Converts ApiPayment to and from JSON with Moshi. Key matching goes through one prebuilt options
 * table whose order fixes the indexes fromJson switches on. Each property type gets one delegate
 * adapter, built in the constructor and shared by every property of that type. Reading fills local
 * variables and builds the object after the closing brace, while writing emits all eleven
 * properties in a fixed order. An object with no known keys yields an ApiPayment whose properties
 * are all null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.cart.model.apiresponse.payment.CartLinesCreditCardQuotaPromotion
import core.mobile.cart.model.apiresponse.payment.OnBoardings
import core.mobile.cart.model.apiresponse.payment.PaymentOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

/**
 * The Moshi instance is needed only to resolve the delegate adapters, so nested types use whatever
 * adapters that instance has registered.
 */
class ApiPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPayment>() {
    /**
     * Positions here must match the when branches in fromJson: moving a name shifts its index and
     * routes values into the wrong property.
     */
    private val options: Options = Options.of("paymentIntentId",
            "paymentIntentMethodId", "paymentOption", "methodData",
            "cartLinesWithCmrCreditCardQuotaPromotion", "cartLinesWithExternalCreditCardQuotaPromotion",
            "isLinked", "fpayAccount", "onBoardings", "cmrPointPaymentOption", "cmrWalletPaymentOption")

    /**
     * Shared by both ID strings; the last argument names one property for Moshi's error messages
     * and does not limit which properties the adapter serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "paymentIntentId")

    /**
     * One instance serves paymentOption, cmrPointPaymentOption and cmrWalletPaymentOption.
     */
    private val nullablePaymentOptionAdapter: JsonAdapter<PaymentOption?> =
            moshi.adapter(PaymentOption::class.java, kotlin.collections.emptySet(), "paymentOption")

    private val nullableApiMethodDataAdapter: JsonAdapter<ApiMethodData?> =
            moshi.adapter(ApiMethodData::class.java, kotlin.collections.emptySet(), "methodData")

    /**
     * Types.newParameterizedType builds the List<CartLinesCreditCardQuotaPromotion> type so Moshi
     * picks a list adapter for that element type; both promotion-line lists share it.
     */
    private val nullableListOfCartLinesCreditCardQuotaPromotionAdapter:
            JsonAdapter<List<CartLinesCreditCardQuotaPromotion>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CartLinesCreditCardQuotaPromotion::class.java), kotlin.collections.emptySet(),
                    "cartLinesWithCmrCreditCardQuotaPromotion")

    /**
     * javaObjectType requests boxed java.lang.Boolean rather than primitive boolean, so the
     * adapter can carry null; used for isLinked and fpayAccount.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "isLinked")

    private val nullableOnBoardingsAdapter: JsonAdapter<OnBoardings?> =
            moshi.adapter(OnBoardings::class.java, kotlin.collections.emptySet(), "onBoardings")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPayment)"

    /**
     * Missing keys leave their local at null, and a repeated key overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ApiPayment {
        reader.beginObject()
        var paymentIntentId: String? = null
        var paymentIntentMethodId: String? = null
        var paymentOption: PaymentOption? = null
        var methodData: ApiMethodData? = null
        var cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? = null
        var cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>? =
                null
        var isLinked: Boolean? = null
        var fpayAccount: Boolean? = null
        var onBoardings: OnBoardings? = null
        var cmrPointPaymentOption: PaymentOption? = null
        var cmrWalletPaymentOption: PaymentOption? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
                1 -> paymentIntentMethodId = nullableStringAdapter.fromJson(reader)
                2 -> paymentOption = nullablePaymentOptionAdapter.fromJson(reader)
                3 -> methodData = nullableApiMethodDataAdapter.fromJson(reader)
                4 -> cartLinesWithCmrCreditCardQuotaPromotion =
                        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(reader)
                5 -> cartLinesWithExternalCreditCardQuotaPromotion =
                        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.fromJson(reader)
                6 -> isLinked = nullableBooleanAdapter.fromJson(reader)
                7 -> fpayAccount = nullableBooleanAdapter.fromJson(reader)
                8 -> onBoardings = nullableOnBoardingsAdapter.fromJson(reader)
                9 -> cmrPointPaymentOption = nullablePaymentOptionAdapter.fromJson(reader)
                10 -> cmrWalletPaymentOption = nullablePaymentOptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName must run
                    // first; skipValue then discards the value, which would otherwise be read as
                    // the next name. Example: {"isLinked":true,"extra":5} sets isLinked at index 6
                    // and drops extra.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        return ApiPayment(
                paymentIntentId = paymentIntentId,
                paymentIntentMethodId = paymentIntentMethodId,
                paymentOption = paymentOption,
                methodData = methodData,
                cartLinesWithCmrCreditCardQuotaPromotion =
                cartLinesWithCmrCreditCardQuotaPromotion,
                cartLinesWithExternalCreditCardQuotaPromotion =
                cartLinesWithExternalCreditCardQuotaPromotion,
                isLinked = isLinked,
                fpayAccount = fpayAccount,
                onBoardings = onBoardings,
                cmrPointPaymentOption = cmrPointPaymentOption,
                cmrWalletPaymentOption = cmrWalletPaymentOption
        )
    }

    /**
     * Writes every property in options order, even null ones; whether a null and its name reach
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPayment?) {
        // A null ApiPayment is rejected rather than written as JSON null; callers wanting that
        // must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("paymentIntentId")
        nullableStringAdapter.toJson(writer, value_.paymentIntentId)
        writer.name("paymentIntentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentIntentMethodId)
        writer.name("paymentOption")
        nullablePaymentOptionAdapter.toJson(writer,
                value_.paymentOption)
        writer.name("methodData")
        nullableApiMethodDataAdapter.toJson(writer,
                value_.methodData)
        writer.name("cartLinesWithCmrCreditCardQuotaPromotion")
        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.toJson(writer,
                value_.cartLinesWithCmrCreditCardQuotaPromotion)
        writer.name("cartLinesWithExternalCreditCardQuotaPromotion")
        nullableListOfCartLinesCreditCardQuotaPromotionAdapter.toJson(writer,
                value_.cartLinesWithExternalCreditCardQuotaPromotion)
        writer.name("isLinked")
        nullableBooleanAdapter.toJson(writer, value_.isLinked)
        writer.name("fpayAccount")
        nullableBooleanAdapter.toJson(writer, value_.fpayAccount)
        writer.name("onBoardings")
        nullableOnBoardingsAdapter.toJson(writer,
                value_.onBoardings)
        writer.name("cmrPointPaymentOption")
        nullablePaymentOptionAdapter.toJson(writer,
                value_.cmrPointPaymentOption)
        writer.name("cmrWalletPaymentOption")
        nullablePaymentOptionAdapter.toJson(writer,
                value_.cmrWalletPaymentOption)
        writer.endObject()
    }
}
