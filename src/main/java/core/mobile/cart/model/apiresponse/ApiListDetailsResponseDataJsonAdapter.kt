/*
 * Reads and writes ApiListDetailsResponseData as a JSON object with one required key, "lists".
 * fromJson rejects both an explicit null and an absent key and skips unknown keys. toJson always
 * writes the key from the non-null property.
 */
package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiListDetailsResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListDetailsResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lists")

    /**
     * The declared type has no nullable marker, yet fromJson still guards its result with an elvis
     * check, so a null list is never stored.
     */
    private val listOfApiListDetailsResponseDataListAdapter:
            JsonAdapter<List<ApiListDetailsResponseDataList>> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                ApiListDetailsResponseDataList::class.java
            ), "lists", "adapter(...)"
        )

    /**
     * 48 = 21 characters for "GeneratedJsonAdapter(" + 26 for "ApiListDetailsResponseData" + 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
                .append("ApiListDetailsResponseData")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ApiListDetailsResponseData {
        reader.beginObject()
        var lists: List<ApiListDetailsResponseDataList>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "lists": null fails at once through Util.unexpectedNull, and a
                    // repeated key replaces the earlier list.
                    lists = listOfApiListDetailsResponseDataListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lists",
                            "lists",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked after endObject so a key that never appeared is reported as a missing property,
        // separate from the explicit-null case above.
        lists ?: throw Util.missingProperty("lists", "lists", reader)

        return ApiListDetailsResponseData(lists)
    }

    override fun toJson(writer: JsonWriter, value_: ApiListDetailsResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lists")
        listOfApiListDetailsResponseDataListAdapter.toJson(writer, value_.lists)
        writer.endObject()
    }
}
