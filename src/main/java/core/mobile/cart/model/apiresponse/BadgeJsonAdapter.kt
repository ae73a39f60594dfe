package core.mobile.cart.model.apiresponse

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi

internal class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {

    /**
     * The branch numbers in fromJson follow this order, so reordering or adding names here means
     * updating them.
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
     * The nested styles value is handed to the adapter moshi supplies for Styles.
     */
    private val nullableStylesAdapter: JsonAdapter<Styles?> = moshi.adapter(
        Styles::class.java,
        emptySet(),
        "styles",
    )

    override fun fromJson(reader: JsonReader): Badge {
        reader.c()

        // Properties start null and stay null when their key is absent; a repeated key keeps its
        // last value.
        var id: String? = null
        var type: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var styles: Styles? = null

        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.q0()
                    reader.r0()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> styles = nullableStylesAdapter.fromJson(reader)
            }
        }

        reader.e()

        return Badge(
            id = id,
            type = type,
            description = description,
            imageUrl = imageUrl,
            styles = styles,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        // A null Badge is rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        writer.k("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.k("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.k("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.k("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.k("styles")
        nullableStylesAdapter.toJson(writer, value_.styles)

        writer.f()
    }

    /**
     * The capacity of 27 matches the appended text: 20 characters of prefix plus 7 for "(Badge)".
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Badge)") }
}
