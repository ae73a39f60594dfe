/*
 * Maps the Meta object of a save-later response to and from the Meta model. Its only recognised
 * key is pagination, whose nested value is read and written by nullablePaginationAdapter; every
 * other key is skipped.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Meta
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
            StringBuilderAppender.adapter(moshi, Pagination::class.java, "pagination", "adapter(...)")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        // Stays null when the key is absent, so a Meta can carry no pagination. A repeated key
        // keeps the last value read.
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = nullablePaginationAdapter.fromJson(reader)
                -1 -> {
                    // skipName and skipValue together drop an unknown entry whole, including any
                    // nested objects or arrays inside it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Meta(
                pagination = pagination
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        // A null Meta throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)

        writer.endObject()
    }
}
