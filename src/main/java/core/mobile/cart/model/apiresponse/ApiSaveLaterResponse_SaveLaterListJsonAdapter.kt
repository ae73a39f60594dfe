/*
 * Converts the JSON object for a save-later list to and from ApiSaveLaterResponse.SaveLaterList,
 * and all six of its fields are optional. When reading, each key is matched against a fixed name
 * table and its value is handed to one of four delegate adapters, which are fetched from Moshi
 * once when the adapter is built. Unknown keys are skipped, so extra fields in the JSON do not
 * stop parsing. Writing emits the same six keys in a fixed order through the same delegates.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

internal class ApiSaveLaterResponse_SaveLaterListJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSaveLaterResponse.SaveLaterList>() {
    /**
     * Positions in this table are the indexes that fromJson switches on, so adding or reordering a
     * name means renumbering the when branches; for example, "tagName" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "listAlerts", "listLines", "tagName", "totalProductsCount", "type")
    /**
     * This one string adapter reads and writes id, tagName and type alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * A parameterized List type lets Moshi choose the element adapter used for each alert.
     */
    private val nullableListOfAlertsAdapter: JsonAdapter<List<ApiSaveLaterResponse.Alerts>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSaveLaterResponse.Alerts::class.java), emptySet(), "listAlerts")
    private val nullableListOfApiLineItemAdapter: JsonAdapter<List<ApiLineItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiLineItem::class.java), emptySet(), "listLines")
    /**
     * The boxed Integer class is requested so that a missing count can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalProductsCount")

    override fun toString(): String {
        return StringBuilderAppender.buildString(56, "GeneratedJsonAdapter(ApiSaveLaterResponse.SaveLaterList)")
    }

    override fun fromJson(reader: JsonReader): ApiSaveLaterResponse.SaveLaterList {
        reader.beginObject()
        var id: String? = null
        var listAlerts: List<ApiSaveLaterResponse.Alerts>? = null
        var listLines: List<ApiLineItem>? = null
        var tagName: String? = null
        var totalProductsCount: Int? = null
        var type: String? = null
        while (reader.hasNext()) {
            // An unknown name returns -1 and is consumed together with its value; a key that
            // appears twice keeps its last value, and a key never seen leaves its field null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> listAlerts = this.nullableListOfAlertsAdapter.fromJson(reader)
                2 -> listLines = this.nullableListOfApiLineItemAdapter.fromJson(reader)
                3 -> tagName = this.nullableStringAdapter.fromJson(reader)
                4 -> totalProductsCount = this.nullableIntAdapter.fromJson(reader)
                5 -> type = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSaveLaterResponse.SaveLaterList(id, listAlerts, listLines, tagName, totalProductsCount, type)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveLaterResponse.SaveLaterList?) {
        // A null object is rejected outright; a caller that needs to write one must wrap this
        // adapter in nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("listAlerts")
        this.nullableListOfAlertsAdapter.toJson(writer, value.listAlerts)
        writer.name("listLines")
        this.nullableListOfApiLineItemAdapter.toJson(writer, value.listLines)
        writer.name("tagName")
        this.nullableStringAdapter.toJson(writer, value.tagName)
        writer.name("totalProductsCount")
        this.nullableIntAdapter.toJson(writer, value.totalProductsCount)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
