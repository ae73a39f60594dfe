/*
 * Reads and writes CatalystErrorModel as a JSON object with optional errors and data keys. Each
 * value is handled by an adapter obtained from the supplied Moshi instance. Reading walks the
 * object's keys once, so the keys may arrive in any order.
 */
package core.mobile.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalystErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<CatalystErrorModel>() {

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CatalystErrorModel").append(')')
    }

    /**
     * The key order here fixes the indexes that selectName returns: 0 for errors and 1 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "errors",
            "data"
    )

    private val nullableListOfErrorBodyAdapter: JsonAdapter<List<ErrorBody>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorBody::class.java), emptySet(), "errors")

    private val nullableReservationDataAdapter: JsonAdapter<ReservationData?> = moshi.adapter(ReservationData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CatalystErrorModel {
        reader.beginObject()

        // Keys absent from the JSON leave these fields null in the result.
        var errors: List<ErrorBody>? = null
        var data: ReservationData? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, and skipping both the name and
            // the value leaves the reader on the next key.
            when (reader.selectName(options)) {
                0 -> errors = nullableListOfErrorBodyAdapter.fromJson(reader)
                1 -> data = nullableReservationDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CatalystErrorModel(
                errors = errors,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalystErrorModel?) {
        // A null model is rejected, so callers that want null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfErrorBodyAdapter.toJson(writer, value_.errors)
        writer.name("data")
        nullableReservationDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

}
