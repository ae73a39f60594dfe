/*
 * Converts ApiOnePageData to and from JSON, with "deliveryGroups" required and the two payment
 * method fields optional. fromJson records in a bit mask which optional fields appeared. It then
 * calls the primary constructor, or, when some were absent, it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so their declared defaults apply.
 * toJson writes all three keys in declaration order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ApiOnePageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("deliveryGroups", "methodData", "splitMethodData")

    private val listOfApiOnePageUpdateDeliveryInfoDataAdapter:
        JsonAdapter<List<ApiOnePageUpdateDeliveryInfoData>> =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    ApiOnePageUpdateDeliveryInfoData::class.java,
                ),
                emptySet(),
                "deliveryGroups",
            )

    /**
     * One adapter serves both methodData and splitMethodData, since they share a type.
     */
    private val nullablePaymentIntentMethodRequestAdapter:
        JsonAdapter<PaymentIntentMethodRequest?> =
            moshi.adapter(
                PaymentIntentMethodRequest::class.java,
                emptySet(),
                "methodData",
            )

    @Volatile
    private var constructorRef: Constructor<ApiOnePageData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiOnePageData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOnePageData {
        var deliveryGroups: List<ApiOnePageUpdateDeliveryInfoData>? = null
        var methodData: PaymentIntentMethodRequest? = null
        var splitMethodData: PaymentIntentMethodRequest? = null
        // All bits start set. Bit 1 is cleared when methodData is read and bit 2 when
        // splitMethodData is read; bit 0, for the required field, is never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here fails at once with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    deliveryGroups =
                        listOfApiOnePageUpdateDeliveryInfoDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deliveryGroups",
                                "deliveryGroups",
                                reader,
                            )
                }
                1 -> {
                    methodData = nullablePaymentIntentMethodRequestAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    splitMethodData =
                        nullablePaymentIntentMethodRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen. A body
        // with only methodData leaves 0xfffffffd, so the else branch runs.
        if (mask0 == 0xfffffff9.toInt()) {
            // All optional parameters were read, so the constructor is called directly
            @Suppress("UNCHECKED_CAST")
            return ApiOnePageData(
                deliveryGroups = deliveryGroups ?: throw Util.missingProperty(
                    "deliveryGroups",
                    "deliveryGroups",
                    reader,
                ),
                methodData = methodData,
                splitMethodData = splitMethodData,
            )
        } else {
            // The defaults constructor takes the three fields, then the mask as an int, then a
            // marker argument. A set bit makes it substitute that parameter's declared default, so
            // splitMethodData becomes null in the example above.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ApiOnePageData> =
                this.constructorRef ?: ApiOnePageData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    PaymentIntentMethodRequest::class.java,
                    PaymentIntentMethodRequest::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                deliveryGroups ?: throw Util.missingProperty("deliveryGroups", "deliveryGroups", reader),
                methodData,
                splitMethodData,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiOnePageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroups")
        listOfApiOnePageUpdateDeliveryInfoDataAdapter.toJson(writer, value_.deliveryGroups)
        writer.name("methodData")
        nullablePaymentIntentMethodRequestAdapter.toJson(writer, value_.methodData)
        writer.name("splitMethodData")
        nullablePaymentIntentMethodRequestAdapter.toJson(writer, value_.splitMethodData)
        writer.endObject()
    }
}
