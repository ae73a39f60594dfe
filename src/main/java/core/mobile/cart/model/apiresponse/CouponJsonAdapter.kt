/*
 * Converts Coupon to and from JSON with Moshi. It reads each known key through a shared per-type
 * delegate adapter and skips unknown keys. fromJson gathers values into locals and builds the
 * Coupon after the object closes, while toJson writes all six keys in a fixed order. The Moshi
 * instance is used only during construction, to resolve the three delegates.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coupon>() {
    /**
     * The position of each key sets the index that selectName returns, so this order must match
     * the when branches in fromJson. Each key must also match the JSON name exactly.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "couponId",
            "couponDescription",
            "status",
            "disableReasons",
            "incompatibileCartLineIds",
            "incompatibleDeliveryGroupsForCoupon"
        )

    /**
     * This one String adapter is used for couponId, couponDescription and status, not only for the
     * property named in the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "couponId"
        )

    /**
     * Used for both disableReasons and incompatibileCartLineIds. The parameterized List<String>
     * type tells Moshi which element type to read.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "disableReasons"
        )

    private val nullableListOfIncompatibleDeliveryGroupsForCouponItemAdapter:
        JsonAdapter<List<IncompatibleDeliveryGroupsForCouponItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IncompatibleDeliveryGroupsForCouponItem::class.java
            ),
            emptySet(),
            "incompatibleDeliveryGroupsForCoupon"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"Coupon"})"

    /**
     * An absent key leaves its local null, a JSON null also gives null, and a key repeated in the
     * object keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Coupon {
        var couponId: String? = null
        var couponDescription: String? = null
        var status: String? = null
        var disableReasons: List<String>? = null
        var incompatibileCartLineIds: List<String>? = null
        var incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> couponId = nullableStringAdapter.fromJson(reader) // couponId
                1 -> couponDescription = nullableStringAdapter.fromJson(reader) // couponDescription
                2 -> status = nullableStringAdapter.fromJson(reader) // status
                3 -> disableReasons = nullableListOfStringAdapter.fromJson(reader) // disableReasons
                4 -> incompatibileCartLineIds = nullableListOfStringAdapter.fromJson(reader) // incompatibileCartLineIds
                5 -> incompatibleDeliveryGroupsForCoupon = nullableListOfIncompatibleDeliveryGroupsForCouponItemAdapter.fromJson(reader) // incompatibleDeliveryGroupsForCoupon
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Coupon declares no defaults, so it is built directly from the locals and needs no
        // presence mask.
        return Coupon(
            couponId = couponId,
            couponDescription = couponDescription,
            status = status,
            disableReasons = disableReasons,
            incompatibileCartLineIds = incompatibileCartLineIds,
            incompatibleDeliveryGroupsForCoupon = incompatibleDeliveryGroupsForCoupon
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coupon?) {
        // Only a null Coupon is rejected here; null fields inside it are handed to the nullable
        // delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order. Whether a key with a null value appears depends on
        // the writer's serializeNulls setting.
        writer.name("couponId")
        nullableStringAdapter.toJson(writer, value_.couponId)
        writer.name("couponDescription")
        nullableStringAdapter.toJson(writer, value_.couponDescription)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("disableReasons")
        nullableListOfStringAdapter.toJson(writer, value_.disableReasons)
        writer.name("incompatibileCartLineIds")
        nullableListOfStringAdapter.toJson(writer, value_.incompatibileCartLineIds)
        writer.name("incompatibleDeliveryGroupsForCoupon")
        nullableListOfIncompatibleDeliveryGroupsForCouponItemAdapter.toJson(
            writer,
            value_.incompatibleDeliveryGroupsForCoupon
        )
        writer.endObject()
    }
}
