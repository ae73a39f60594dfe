/*
 * Reads and writes Badge as a JSON object through Moshi's streaming API. fromJson scans names once
 * and maps each to an index through the options table. It passes each value either to a shared
 * nullable string adapter or to a Styles adapter obtained from the same Moshi instance. Unknown
 * names are skipped, and absent fields remain null. toJson emits all five names in declaration
 * order and hands styles to the same Styles adapter.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {

    /**
     * Positions 0 to 4 here are the indices matched in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "description",
        "imageUrl",
        "styles",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Styles is resolved through the Moshi instance, so whatever adapter it supplies for Styles
     * parses and writes the nested value.
     */
    private val nullableStylesAdapter: JsonAdapter<Styles?> = moshi.adapter(
        Styles::class.java,
        emptySet(),
        "styles",
    )

    override fun fromJson(reader: JsonReader): Badge {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var styles: Styles? = null

        while (reader.hasNext()) {
            // Repeated names overwrite earlier values, so the last one read is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> styles = nullableStylesAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return Badge(
            id = id,
            type = type,
            description = description,
            imageUrl = imageUrl,
            styles = styles,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("styles")
        nullableStylesAdapter.toJson(writer, value_.styles)

        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Badge)") }
}
