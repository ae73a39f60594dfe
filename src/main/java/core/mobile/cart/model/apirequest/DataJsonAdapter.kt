/*
 * Reads and writes Data as a JSON object whose only key, list, holds a SaveLaterList handled by a
 * child adapter. The Kotlin property name differs from the JSON key, so error messages name both.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val saveLaterListAdapter: JsonAdapter<SaveLaterList> = StringBuilderAppender.adapter(moshi, SaveLaterList::class.java, "saveLaterList", "adapter(...)")


    override fun toString(): String = StringBuilderAppender.buildString(26, "GeneratedJsonAdapter(Data)")

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        var saveLaterList: SaveLaterList? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, nested objects included.
                    reader.skipValue()
                }

                0 -> {
                    saveLaterList = saveLaterListAdapter.fromJson(reader)
                    // An explicit null under list fails here; an absent list fails when Data is
                    // built below.
                    if (saveLaterList == null) throw Util.unexpectedNull("saveLaterList", "list", reader)

                }
            }
        }

        reader.endObject()

        return Data(saveLaterList = saveLaterList ?: throw Util.missingProperty("saveLaterList", "list", reader))
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Written under the JSON key so that the output reads back through fromJson.
        writer.name("list")
        saveLaterListAdapter.toJson(writer, value.saveLaterList)
        writer.endObject()
    }
}
