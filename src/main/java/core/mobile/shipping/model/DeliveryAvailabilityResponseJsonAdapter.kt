/*
 * Reads and writes DeliveryAvailabilityResponse as a JSON object with five keys. Three adapters
 * are built once from the Moshi instance: one string-list adapter shared by zones, expressZones
 * and standardZones, one for a boxed Boolean and one for strings. fromJson fills one local per key
 * while scanning the object and builds the response at the end. toJson writes all five keys in the
 * same order as the options list.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryAvailabilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryAvailabilityResponse>() {
    /**
     * The indexes 0 to 4 in fromJson follow this order, so success is 3 and error is 4, and any
     * reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zones", "expressZones", "standardZones", "success", "error"
    )

    /**
     * The list type is described at runtime with Types.newParameterizedType because a plain class
     * literal cannot carry the String type argument.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            "zones", "adapter(...)"
        )

    /**
     * javaObjectType selects the boxed java.lang.Boolean rather than the primitive, matching the
     * nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "success", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "error", "adapter(...)")

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(")
                .append("DeliveryAvailabilityResponse")
                .append(')')
        }


    override fun fromJson(reader: JsonReader): DeliveryAvailabilityResponse {
        reader.beginObject()
        var _zones: List<String>? = null
        var _expressZones: List<String>? = null
        var _standardZones: List<String>? = null
        var _success: Boolean? = null
        var _error: String? = null
        // Keys may arrive in any order, and unknown keys are skipped. Keys never seen leave their
        // locals null, so an empty object yields a response whose fields are all null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> _zones = nullableListOfStringAdapter.fromJson(reader)
                1 -> _expressZones = nullableListOfStringAdapter.fromJson(reader)
                2 -> _standardZones = nullableListOfStringAdapter.fromJson(reader)
                3 -> _success = nullableBooleanAdapter.fromJson(reader)
                4 -> _error = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeliveryAvailabilityResponse(
            _zones,
            _expressZones,
            _standardZones,
            _success,
            _error
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryAvailabilityResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zones")
        nullableListOfStringAdapter.toJson(writer, value_.zones)
        writer.name("expressZones")
        nullableListOfStringAdapter.toJson(writer, value_.expressZones)
        writer.name("standardZones")
        nullableListOfStringAdapter.toJson(writer, value_.standardZones)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()

    }
}
