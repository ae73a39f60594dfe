/*
 * Converts CaptureIntentRequest.Document to and from a JSON object with five required fields: four
 * strings and the boolean isVerified. fromJson collects each field as it appears, in any order,
 * and throws at once on a JSON null. After the object closes it throws for the first field still
 * unset, checking in the order category, country, id, isVerified, type. toJson writes all five in
 * that same order, and with no defaults the constructor is called directly.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

/**
 * JSON adapter for CaptureIntentRequest.Document, reading and writing its fields by name.
 */
@Suppress("FunctionName")
internal class CaptureIntentRequest_DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptureIntentRequest.Document>() {
    /**
     * Indices here match the when branches, from 0 for category to 4 for type. Any other name
     * gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "country",
        "id",
        "isVerified",
        "type",
    )

    /**
     * This one string adapter serves category, country, id and type alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "category", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> =
        StringBuilderAppender.adapter(moshi, Boolean::class.java, "isVerified", "adapter(...)")

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.Document = reader.run {
        var result: CaptureIntentRequest.Document
        // begin object
        beginObject()
        // Nullable holders tell an absent field apart from a value that was read. None of them
        // stays null once read, since a null value throws in the loop.
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = null
        var type: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // skip unknown name and its value
                    skipName()
                    skipValue()
                }
                0 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        // end object
        endObject()
        // Missing fields are reported one at a time. If both country and id are absent, only
        // country is named, and the next attempt would then fail on id.
        result = CaptureIntentRequest.Document(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
           )
        result
    }

    override fun toJson(writer: JsonWriter, value_: CaptureIntentRequest.Document?) {
        return writer.run {
            // Rejects a null value instead of writing JSON null; a nullSafe wrapper is needed for
            // that.
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            beginObject()
            name("category")
            stringAdapter.toJson(this, value_.category)
            name("country")
            stringAdapter.toJson(this, value_.country)
            name("id")
            stringAdapter.toJson(this, value_.id)
            name("isVerified")
            booleanAdapter.toJson(this, value_.isVerified)
            name("type")
            stringAdapter.toJson(this, value_.type)
            // end object
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(51, "GeneratedJsonAdapter(CaptureIntentRequest.Document)")
}
