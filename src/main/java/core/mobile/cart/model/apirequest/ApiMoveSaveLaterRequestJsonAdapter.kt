/*
 * Reads and writes ApiMoveSaveLaterRequest as a JSON object with required "data" and "metadata"
 * members. Neither property has a default, so fromJson needs no bitmask or reflective constructor.
 * It collects both values in any order, skips unknown names and calls the constructor directly.
 * toJson throws on a null request and writes "data" and then "metadata".
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMoveSaveLaterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMoveSaveLaterRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val saveLaterCartAdapter: JsonAdapter<SaveLaterCart> = moshi.adapter(SaveLaterCart::class.java, emptySet(), "data")
    private val metaDataAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(".plus("ApiMoveSaveLaterRequest").plus(")")

    override fun fromJson(reader: JsonReader): ApiMoveSaveLaterRequest {
        var data: SaveLaterCart? = null
        var metadata: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> data = this.saveLaterCartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_","data", reader)
                // Unlike in the coupon request adapters, a JSON null for "metadata" is rejected
                // here, because the property is non-nullable.
                1 -> metadata = this.metaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata","metadata", reader)
            }
        }
        reader.endObject()
        // A missing key is caught here with missingProperty, only after the whole object has been
        // read.
        return ApiMoveSaveLaterRequest(data ?: throw Util.missingProperty("data_","data", reader),metadata ?: throw Util.missingProperty("metadata","metadata", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiMoveSaveLaterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.saveLaterCartAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        this.metaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
