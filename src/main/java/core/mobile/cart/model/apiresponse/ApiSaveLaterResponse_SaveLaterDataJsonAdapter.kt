/*
 * Converts the SaveLaterData wrapper to and from the SaveLaterData model. Its JSON key "list"
 * holds a SaveLaterList, which is read and written by nullableSaveLaterListAdapter.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.SaveLaterData
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.SaveLaterList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_SaveLaterDataJsonAdapter(moshi: Moshi) : JsonAdapter<SaveLaterData>() {
    /**
     * The JSON name is "list" while the model property is saveLaterList. Branch 0 in fromJson and
     * the name written in toJson both use "list", so a rename must change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableSaveLaterListAdapter: JsonAdapter<SaveLaterList?> =
            StringBuilderAppender.adapter(moshi, SaveLaterList::class.java, "saveLaterList", "adapter(...)")

    /**
     * Capacity 56 is 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.SaveLaterData").append(')')
    }

    override fun fromJson(reader: JsonReader): SaveLaterData {
        // Left null when "list" is absent; a repeated key keeps the last value.
        var saveLaterList: SaveLaterList? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> saveLaterList = nullableSaveLaterListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SaveLaterData(
                saveLaterList = saveLaterList
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveLaterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        nullableSaveLaterListAdapter.toJson(writer, value_.saveLaterList)

        writer.endObject()
    }
}
