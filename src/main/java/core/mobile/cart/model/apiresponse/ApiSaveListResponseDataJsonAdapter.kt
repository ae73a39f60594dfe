/*
 * Reads and writes ApiSaveListResponseData, an object with a single optional "list" key. The value
 * of that key is passed to the adapter Moshi supplies for ApiListDetailsResponseDataList. Any
 * other key is skipped, and an object without "list" gives a result whose list is null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class ApiSaveListResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSaveListResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val nullableApiListDetailsResponseDataListAdapter: JsonAdapter<ApiListDetailsResponseDataList?> = moshi.adapter(ApiListDetailsResponseDataList::class.java, emptySet(), "list")

    override fun toString(): String {
        return StringBuilderAppender.buildString(45, "GeneratedJsonAdapter(ApiSaveListResponseData)")
    }

    override fun fromJson(reader: JsonReader): ApiSaveListResponseData {
        reader.beginObject()
        var list: ApiListDetailsResponseDataList? = null
        while (reader.hasNext()) {
            // Index 0 is the only possible match, because the options table holds just "list";
            // every other name returns -1 and is skipped together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> list = this.nullableApiListDetailsResponseDataListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSaveListResponseData(list)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveListResponseData?) {
        // Writing a null object throws instead of emitting a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        this.nullableApiListDetailsResponseDataListAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
