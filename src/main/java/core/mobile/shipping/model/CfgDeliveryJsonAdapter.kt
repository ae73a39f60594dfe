/*
 * Moshi adapter that converts between a CfgDelivery and a JSON object holding the single key
 * "selectedTab", through a nullable string adapter obtained from the given Moshi.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class CfgDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<CfgDelivery>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectedTab",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "selectedTab",
        "adapter(...)",
    )

    /**
     * 33 is the length of "GeneratedJsonAdapter(CfgDelivery)", the text passed with it.
     */
    override fun toString(): String = StringBuilderAppender.buildString(33, "GeneratedJsonAdapter(CfgDelivery)")

    /**
     * A missing key and a JSON null both yield a null selectedTab; other keys are skipped with
     * their values, and a repeated "selectedTab" keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CfgDelivery {
        reader.beginObject()

        var selectedTab: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> selectedTab = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return CfgDelivery(
            selectedTab = selectedTab,
        )
    }

    /**
     * Always emits the "selectedTab" key; a null instance throws instead of producing JSON null,
     * so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CfgDelivery?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("selectedTab")
        nullableStringAdapter.toJson(writer, value_.selectedTab)

        writer.endObject()
    }
}
