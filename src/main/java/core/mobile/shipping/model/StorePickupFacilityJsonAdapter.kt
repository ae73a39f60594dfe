/*
 * Reads and writes StorePickupFacility with one non-null String adapter shared by all four fields,
 * requiring each to be present and non-null. fromJson gathers values into nullable locals and
 * throws as soon as a key holds JSON null. After the object closes, it throws if any key never
 * appeared. toJson writes the four fields in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StorePickupFacilityJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickupFacility>() {

    private val options = JsonReader.Options.of("facilityId", "type", "operator", "name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "facilityId")

    override fun fromJson(reader: JsonReader): StorePickupFacility {
        var facilityId: String? = null
        var type: String? = null
        var operator: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once through Util.unexpectedNull, which names the property
                // and the JSON key, instead of waiting for the final missing-property check.
                0 -> {
                    facilityId = stringAdapter.fromJson(reader)
                    if (facilityId == null) {
                        throw Util.unexpectedNull("facilityId", "facilityId", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    operator = stringAdapter.fromJson(reader)
                    if (operator == null) {
                        // Here the property label is operator_ while the JSON key is operator, and
                        // both appear in the error.
                        throw Util.unexpectedNull("operator_", "operator", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed whole, nested values included, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: covers a key that never appeared. For example,
        // {"facilityId":"1","type":"t","operator":"o"} parses three fields but throws
        // missingProperty for name.
        return StorePickupFacility(
            facilityId = facilityId ?: throw Util.missingProperty("facilityId", "facilityId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            operator = operator ?: throw Util.missingProperty("operator_", "operator", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorePickupFacility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facilityId")
        stringAdapter.toJson(writer, value_.facilityId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorePickupFacility)"
}
