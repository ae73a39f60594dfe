/*
 * Converts GroupingBias objects to and from a JSON object holding one required deliveryMethod key.
 * fromJson skips every other key. It rejects an explicit null at once and rejects a missing key
 * after the object closes. toJson writes the single key back.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupingBiasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupingBias>() {

    /**
     * Only one key is listed, so selectName returns 0 for it and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryMethod")

    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "deliveryMethod",
        "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): GroupingBias {
        reader.beginObject()

        // Starts as null so that a missing key can be told apart after the loop.
        var deliveryMethod: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped, so extra input fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // For example, {"deliveryMethod": null} throws here through unexpectedNull,
                    // while a repeated key simply keeps its last value.
                    deliveryMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryMethod",
                            "deliveryMethod",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // For example, {} leaves deliveryMethod null, so missingProperty is thrown only after
        // endObject has consumed the closing brace.
        return GroupingBias(
            deliveryMethod =
                deliveryMethod
                    ?: throw Util.missingProperty(
                        "deliveryMethod",
                        "deliveryMethod",
                        reader
                    )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GroupingBias?
    ) {
        // A null GroupingBias cannot be written directly; nullSafe() must wrap the adapter for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("deliveryMethod")
        stringAdapter.toJson(
            writer,
            value_.deliveryMethod
        )

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupingBias)"
    }
}
