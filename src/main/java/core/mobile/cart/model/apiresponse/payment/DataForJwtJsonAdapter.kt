/*
 * Serializes DataForJwt as a JSON object with accessToken and expiresIn, and parses it back. The
 * option table's order fixes the indexes used in fromJson: 0 selects accessToken and 1 selects
 * expiresIn, so reordering the names there requires matching changes in the branches.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataForJwtJsonAdapter(moshi: Moshi) : JsonAdapter<DataForJwt>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresIn")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken"
    )
    /**
     * The boxed Double type lets a JSON null for expiresIn be read as null; a JSON integer such as
     * 3600 is read as 3600.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "expiresIn"
    )

    override fun fromJson(reader: JsonReader): DataForJwt {
        var accessToken: String? = null
        var expiresIn: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // For an input such as {"accessToken":"x","scope":"y"}, scope gets index -1 and is
            // skipped, leaving expiresIn null.
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.skipName()
                reader.skipValue()
            } else {
                if (index == 0) {
                    accessToken = nullableStringAdapter.fromJson(reader)
                } else if (index == 1) {
                    expiresIn = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return DataForJwt(accessToken, expiresIn)
    }

    override fun toJson(writer: JsonWriter, value_: DataForJwt?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expiresIn")
        nullableDoubleAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 matches the appended text's length.
        return buildString(32) { append("GeneratedJsonAdapter(DataForJwt)") }
    }
}
