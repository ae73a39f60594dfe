/*
 * Reads and writes DataResponse as a JSON object with four keys. The link object goes through the
 * LinkResponse adapter, and the three string fields share one nullable String adapter. fromJson
 * collects fields in any order into locals and builds the object only after the closing brace.
 * toJson passes each of the four fields by name to its adapter, null ones included.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataResponse>() {

    private val options = JsonReader.Options.of(
        "link",
        "digitalFingerprintScriptUrl",
        "digitalFingerprintImageUrl",
        "vinculationType"
    )

    private val nullableLinkResponseAdapter = moshi.adapter<LinkResponse?>(LinkResponse::class.java, emptySet(), "link")

    /**
     * One adapter serves all three string fields. The field name given to Moshi is used only when
     * reporting errors, so it does not tie the adapter to digitalFingerprintScriptUrl.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "digitalFingerprintScriptUrl")

    override fun fromJson(reader: JsonReader): DataResponse {
        var link: LinkResponse? = null
        var digitalFingerprintScriptUrl: String? = null
        var digitalFingerprintImageUrl: String? = null
        var vinculationType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, so reordering that list without
            // changing these branches would put values in the wrong fields. A repeated key
            // overwrites the earlier value, and an absent key leaves its local null.
            when (reader.selectName(options)) {
                0 -> link = nullableLinkResponseAdapter.fromJson(reader)
                1 -> digitalFingerprintScriptUrl = nullableStringAdapter.fromJson(reader)
                2 -> digitalFingerprintImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> vinculationType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DataResponse(link, digitalFingerprintScriptUrl, digitalFingerprintImageUrl, vinculationType)
    }

    override fun toJson(writer: JsonWriter, value_: DataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableLinkResponseAdapter.toJson(writer, value_.link)
        writer.name("digitalFingerprintScriptUrl")
        nullableStringAdapter.toJson(writer, value_.digitalFingerprintScriptUrl)
        writer.name("digitalFingerprintImageUrl")
        nullableStringAdapter.toJson(writer, value_.digitalFingerprintImageUrl)
        writer.name("vinculationType")
        nullableStringAdapter.toJson(writer, value_.vinculationType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DataResponse)"
}
