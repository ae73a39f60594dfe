/*
 * Converts ApiUser.ApiDocument to and from JSON with Moshi's streaming reader and writer. One
 * string adapter handles the four text fields, and a boolean adapter handles isVerified. fromJson
 * matches names by index against the options table, stores the values in nullable locals and skips
 * unknown names. toJson writes all five names in table order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class ApiUser_ApiDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUser.ApiDocument>() {
    /**
     * Indices 0 to 4 here drive the when branches below, so category is 0 and type is 4;
     * reordering one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
            "country", "id", "isVerified", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java,
            "category", "adapter(...)")

    /**
     * javaObjectType selects the boxed java.lang.Boolean class rather than primitive boolean,
     * matching the nullable Boolean? property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

    /**
     * Capacity 41 is 21 prefix characters plus 19 for ApiUser.ApiDocument plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiUser.ApiDocument").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiUser.ApiDocument {
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = null
        var type: String? = null

        // beginObject requires the next token to open an object, so a document given as any other
        // JSON type fails here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document with none of the known keys still yields an instance whose five properties
        // are all null.
        return ApiUser.ApiDocument(
            category = category,
            country = country,
            id = id,
            isVerified = isVerified,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUser.ApiDocument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value.isVerified)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
