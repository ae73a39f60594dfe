/*
 * Converts ServipagData to and from a JSON object whose only recognized key, collectionTime, is
 * handled by a nested CollectionTime adapter. fromJson ignores every other key and returns
 * ServipagData with collectionTime still null when that key is missing.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class ServipagDataJsonAdapter(moshi: Moshi) : JsonAdapter<ServipagData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collectionTime")

    private val nullableCollectionTimeAdapter: JsonAdapter<CollectionTime?> =
        StringBuilderAppender.adapter(moshi, CollectionTime::class.java, "collectionTime", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: ServipagData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectionTime")
        nullableCollectionTimeAdapter.toJson(writer, value.collectionTime)
        writer.endObject()
    }

    /**
     * The capacity of 34 matches the output length: 21 prefix characters, 12 for the class name
     * and 1 parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ServipagData").append(')')
        }

    override fun fromJson(reader: JsonReader): ServipagData {
        var collectionTime: CollectionTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipName has to come first because selectName does not consume a name it
                    // fails to match.
                    reader.skipValue()
                }

                0 -> collectionTime = nullableCollectionTimeAdapter.fromJson(reader)
            }
        }
        // This is reached only after hasNext reports no more keys, and it closes the object opened
        // by beginObject.
        reader.endObject()
        return ServipagData(
            collectionTime = collectionTime,
        )
    }
}
