/*
 * Converts Shipping to and from a JSON object with Moshi. The options table fixes the nine key
 * names, and its index order is what the when branches in fromJson match on, so the two must
 * change together. Each nested adapter is built once from the Moshi instance through
 * StringBuilderAppender.adapter and does the per-field value reading and writing. The String one
 * is shared by promiseExpiresAt, promiseId, deliveryOption and label. fromJson and toJson use the
 * same key names, so output written by one can be read by the other.
 */
package com.welderel.checkout.onepagecheckout.api.model

import helpers.StringBuilderAppender
import core.mobile.address.model.apiresponse.ApiAddress
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.DeliverySlot
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class ShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shipping>() {
    /**
     * Options encodes the names up front so selectName can match a key without first building a
     * String for it.
     */
    private val options: Options = Options.of(
        "promiseExpiresAt",
        "promiseId",
        "deliveryOption",
        "deliveryGroups",
        "address",
        "shippingDiscounts",
        "slot",
        "label",
        "userPhoneNumber"
    )

    /**
     * Shared by all four String fields, even though the name passed here is promiseExpiresAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "promiseExpiresAt", "adapter(...)")

    /**
     * Types.newParameterizedType builds the List<DeliveryGroup> type at runtime, since
     * List::class.java alone would lose the element type to erasure.
     */
    private val nullableListOfDeliveryGroupAdapter: JsonAdapter<List<DeliveryGroup>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(List::class.java, DeliveryGroup::class.java),
            "deliveryGroups",
            "adapter(...)"
        )

    private val nullableApiAddressAdapter: JsonAdapter<ApiAddress?> =
        StringBuilderAppender.adapter(moshi, ApiAddress::class.java, "address", "adapter(...)")

    /**
     * Same parameterized-type construction as above, here for List<APIShippingDiscount>.
     */
    private val nullableListOfAPIShippingDiscountAdapter: JsonAdapter<List<APIShippingDiscount>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(List::class.java, APIShippingDiscount::class.java),
            "shippingDiscounts",
            "adapter(...)"
        )

    private val nullableDeliverySlotAdapter: JsonAdapter<DeliverySlot?> =
        StringBuilderAppender.adapter(moshi, DeliverySlot::class.java, "slot", "adapter(...)")

    private val nullableUserPhoneNumberAdapter: JsonAdapter<UserPhoneNumber?> =
        StringBuilderAppender.adapter(moshi, UserPhoneNumber::class.java, "userPhoneNumber", "adapter(...)")

    override fun toString(): String =
        "GeneratedJsonAdapter(Shipping)"

    /**
     * Reads one JSON object key by key into local vars, then builds Shipping from them. Keys never
     * seen stay null, and a key seen twice keeps its last value. Example: {"label":"A","foo":1}
     * sets label to "A", skips foo, and leaves the other eight fields null.
     */
    override fun fromJson(reader: JsonReader): Shipping {
        var promiseExpiresAt: String? = null
        var promiseId: String? = null
        var deliveryOption: String? = null
        var deliveryGroups: List<DeliveryGroup>? = null
        var address: ApiAddress? = null
        var shippingDiscounts: List<APIShippingDiscount>? = null
        var slot: DeliverySlot? = null
        var label: String? = null
        var userPhoneNumber: UserPhoneNumber? = null
        // beginObject needs the next token to be an object start; an array or primitive makes
        // Moshi throw a JsonDataException.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options when it matches, or -1 when it does
            // not.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the key is still unread, so skipName drops it and skipValue drops its
                    // value however deeply nested. Without both, the next loop turn would misread
                    // the stream.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> promiseExpiresAt = nullableStringAdapter.fromJson(reader)
                1 -> promiseId = nullableStringAdapter.fromJson(reader)
                2 -> deliveryOption = nullableStringAdapter.fromJson(reader)
                3 -> deliveryGroups = nullableListOfDeliveryGroupAdapter.fromJson(reader)
                4 -> address = nullableApiAddressAdapter.fromJson(reader)
                5 -> shippingDiscounts = nullableListOfAPIShippingDiscountAdapter.fromJson(reader)
                6 -> slot = nullableDeliverySlotAdapter.fromJson(reader)
                7 -> label = nullableStringAdapter.fromJson(reader)
                8 -> userPhoneNumber = nullableUserPhoneNumberAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Reached only once hasNext is false; closing the object leaves the reader positioned
        // after it for any enclosing parser.
        reader.endObject()
        return Shipping(
            promiseExpiresAt = promiseExpiresAt,
            promiseId = promiseId,
            deliveryOption = deliveryOption,
            deliveryGroups = deliveryGroups,
            address = address,
            shippingDiscounts = shippingDiscounts,
            slot = slot,
            label = label,
            userPhoneNumber = userPhoneNumber
        )
    }

    /**
     * Writes all nine keys in the same fixed order as options. Whether null fields appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Shipping?) {
        // A null Shipping is rejected instead of being written as JSON null; wrapping this adapter
        // with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write before the next name, so the
        // pairs below stay in lockstep.
        writer.beginObject()
        writer.name("promiseExpiresAt")
        nullableStringAdapter.toJson(writer, value_.promiseExpiresAt)
        writer.name("promiseId")
        nullableStringAdapter.toJson(writer, value_.promiseId)
        writer.name("deliveryOption")
        nullableStringAdapter.toJson(writer, value_.deliveryOption)
        writer.name("deliveryGroups")
        nullableListOfDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups)
        writer.name("address")
        nullableApiAddressAdapter.toJson(writer, value_.address)
        writer.name("shippingDiscounts")
        nullableListOfAPIShippingDiscountAdapter.toJson(writer, value_.shippingDiscounts)
        writer.name("slot")
        nullableDeliverySlotAdapter.toJson(writer, value_.slot)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("userPhoneNumber")
        nullableUserPhoneNumberAdapter.toJson(writer, value_.userPhoneNumber)
        writer.endObject()
    }
}
