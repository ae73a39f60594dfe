/*
 * Converts between JSON objects and ApiOnePageUpdateDeliveryInfoData with Moshi, handing each
 * field's value to a nested adapter created once from the Moshi instance. fromJson reads keys in
 * any order into locals and skips unknown keys. It also records in a bit mask which of the five
 * defaulted fields arrived. When all five arrived it calls the ordinary constructor. Otherwise it
 * finds the mask-taking constructor by reflection, caches it in constructorRef and lets the mask
 * choose defaults. toJson writes all eleven keys in a fixed order and rejects a null object.
 */
package com.welderel.checkout.onepagecheckout.api.model

import helpers.StringBuilderAppender

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

/**
 * Holds adapters fixed at construction plus one lazily filled constructor cache, so a single
 * instance can be reused across many reads and writes.
 */
class ApiOnePageUpdateDeliveryInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageUpdateDeliveryInfoData>() {
    /**
     * Order matters: indexes 6 to 10 drive mask bits 0x40 to 0x400. Those bits match the
     * constructor positions of the five defaulted fields.
     */
    private val options: Options =
        Options.of(
            "deliveryGroupId",
            "deliveryGroupNumber",
            "requestedByDeliveryInfo",
            "recipient",
            "shippingAddress",
            "customInfo",
            "pickupPointAddress",
            "storeId",
            "storeType",
            "methodData",
            "splitMethodData",
        )

    /**
     * Shared by all four String fields: deliveryGroupId, deliveryGroupNumber, storeId and
     * storeType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "deliveryGroupId",
            "adapter(...)",
        )

    private val nullableApiOnePageRequestedByDeliveryInfoAdapter: JsonAdapter<ApiOnePageRequestedByDeliveryInfo?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageRequestedByDeliveryInfo::class.java,
            "requestedByDeliveryInfo",
            "adapter(...)",
        )

    private val nullableApiOnePageRecipientTypeAdapter: JsonAdapter<ApiOnePageRecipientType?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageRecipientType::class.java,
            "recipient",
            "adapter(...)",
        )

    private val nullableApiOnePageShippingAddressAdapter: JsonAdapter<ApiOnePageShippingAddress?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageShippingAddress::class.java,
            "shippingAddress",
            "adapter(...)",
        )

    private val nullableApiOnePageCustomInfoAdapter: JsonAdapter<ApiOnePageCustomInfo?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageCustomInfo::class.java,
            "customInfo",
            "adapter(...)",
        )

    private val nullableApiOnePagePickupPointAddressAdapter: JsonAdapter<ApiOnePagePickupPointAddress?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePagePickupPointAddress::class.java,
            "pickupPointAddress",
            "adapter(...)",
        )

    /**
     * Serves methodData and splitMethodData.
     */
    private val nullablePaymentIntentMethodRequestAdapter: JsonAdapter<PaymentIntentMethodRequest?> =
        StringBuilderAppender.adapter(
            moshi,
            PaymentIntentMethodRequest::class.java,
            "methodData",
            "adapter(...)",
        )

    @Volatile
    private var constructorRef: Constructor<ApiOnePageUpdateDeliveryInfoData>? = null

    /**
     * Every local starts null, so a key absent from the JSON yields null for the six fields
     * without defaults, while absence of the five defaulted fields is tracked through the mask.
     */
    override fun fromJson(reader: JsonReader): ApiOnePageUpdateDeliveryInfoData {
        var deliveryGroupId: String? = null
        var deliveryGroupNumber: String? = null
        var requestedByDeliveryInfo: ApiOnePageRequestedByDeliveryInfo? = null
        var recipient: ApiOnePageRecipientType? = null
        var shippingAddress: ApiOnePageShippingAddress? = null
        var customInfo: ApiOnePageCustomInfo? = null
        var pickupPointAddress: ApiOnePagePickupPointAddress? = null
        var mutablePickupPointAddress = pickupPointAddress
        var storeId: String? = null
        var mutableStoreId = storeId
        var storeType: String? = null
        var mutableStoreType = storeType
        var methodData: PaymentIntentMethodRequest? = null
        var splitMethodData: PaymentIntentMethodRequest? = null

        // Moshi's reader throws here if the next token is not the start of an object.
        reader.beginObject()

        // Each bit still set marks a defaulted constructor parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the key matches none of the options, so both
                    // the name and its whole value are skipped, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deliveryGroupId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    deliveryGroupNumber = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    requestedByDeliveryInfo =
                        nullableApiOnePageRequestedByDeliveryInfoAdapter.fromJson(reader)
                }

                3 -> {
                    recipient = nullableApiOnePageRecipientTypeAdapter.fromJson(reader)
                }

                4 -> {
                    shippingAddress = nullableApiOnePageShippingAddressAdapter.fromJson(reader)
                }

                5 -> {
                    customInfo = nullableApiOnePageCustomInfoAdapter.fromJson(reader)
                }

                6 -> {
                    mutablePickupPointAddress =
                        nullableApiOnePagePickupPointAddressAdapter.fromJson(reader)
                    // Clearing 0x40 marks pickupPointAddress as present even when its JSON value
                    // is null; a repeated key overwrites the local and clears the same bit again,
                    // so the last value wins.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    mutableStoreId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    mutableStoreType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    methodData = nullablePaymentIntentMethodRequestAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    splitMethodData = nullablePaymentIntentMethodRequestAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                else -> {}
            }
        }

        // Consumes the closing brace; the object is built only after the whole JSON object has
        // been read.
        reader.endObject()

        // 0xFFFFF83F is -1 with 0x7C0 cleared, so it matches only when all five defaulted fields
        // were present. In that case the plain constructor is enough.
        return if (mask == 0xFFFFF83F.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ApiOnePageUpdateDeliveryInfoData(
                deliveryGroupId = deliveryGroupId,
                deliveryGroupNumber = deliveryGroupNumber,
                requestedByDeliveryInfo = requestedByDeliveryInfo,
                recipient = recipient,
                shippingAddress = shippingAddress,
                customInfo = customInfo,
                pickupPointAddress = mutablePickupPointAddress,
                storeId = mutableStoreId,
                storeType = mutableStoreType,
                methodData = methodData,
                splitMethodData = splitMethodData,
            )
        } else {
            // Example: JSON whose only defaulted key is storeId leaves mask = -1 and not 0x80 =
            // 0xFFFFFF7F, so this branch runs and the constructor applies declared defaults for
            // pickupPointAddress, storeType, methodData and splitMethodData, whose bits are still
            // set; bits 0 to 5 also stay set but are ignored because those parameters have no
            // defaults. The type list must match the primary constructor's parameter order,
            // followed by the Int mask and the marker, so adding a field means updating options,
            // mask bits, this list and the newInstance arguments together.
            @Suppress("UNCHECKED_CAST")
            val localConstr =
                this.constructorRef ?: ApiOnePageUpdateDeliveryInfoData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ApiOnePageRequestedByDeliveryInfo::class.java,
                    ApiOnePageRecipientType::class.java,
                    ApiOnePageShippingAddress::class.java,
                    ApiOnePageCustomInfo::class.java,
                    ApiOnePagePickupPointAddress::class.java,
                    String::class.java,
                    String::class.java,
                    PaymentIntentMethodRequest::class.java,
                    PaymentIntentMethodRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Arguments follow the same order as the parameter types above; the trailing null
            // fills the marker parameter.
            localConstr.newInstance(
                deliveryGroupId,
                deliveryGroupNumber,
                requestedByDeliveryInfo,
                recipient,
                shippingAddress,
                customInfo,
                mutablePickupPointAddress,
                mutableStoreId,
                mutableStoreType,
                methodData,
                splitMethodData,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every key whether or not its value is null; whether null values actually appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiOnePageUpdateDeliveryInfoData?,
    ) {
        // A null object cannot be written directly; callers that may hold null must use the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)

        writer.name("deliveryGroupNumber")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupNumber)

        writer.name("requestedByDeliveryInfo")
        nullableApiOnePageRequestedByDeliveryInfoAdapter.toJson(
            writer,
            value_.requestedByDeliveryInfo,
        )

        writer.name("recipient")
        nullableApiOnePageRecipientTypeAdapter.toJson(writer, value_.recipient)

        writer.name("shippingAddress")
        nullableApiOnePageShippingAddressAdapter.toJson(writer, value_.shippingAddress)

        writer.name("customInfo")
        nullableApiOnePageCustomInfoAdapter.toJson(writer, value_.customInfo)

        writer.name("pickupPointAddress")
        nullableApiOnePagePickupPointAddressAdapter.toJson(writer, value_.pickupPointAddress)

        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)

        writer.name("storeType")
        nullableStringAdapter.toJson(writer, value_.storeType)

        writer.name("methodData")
        nullablePaymentIntentMethodRequestAdapter.toJson(writer, value_.methodData)

        writer.name("splitMethodData")
        nullablePaymentIntentMethodRequestAdapter.toJson(writer, value_.splitMethodData)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiOnePageUpdateDeliveryInfoData)"
}
