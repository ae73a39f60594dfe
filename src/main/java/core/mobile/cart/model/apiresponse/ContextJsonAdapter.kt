/*
 * Converts a Context to and from JSON, requiring both keys to be present and non-null. fromJson
 * collects the two values in nullable locals while scanning the object, then checks them after the
 * closing brace. toJson writes context, then keyIn.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

class ContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Context>() {

    private val options: JsonReader.Options = JsonReader.Options.of("context", "keyIn")

    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(
        moshi, String::class.java, "context", "adapter(...)"
    )

    /**
     * The type is built as the parameterized List<String>, so the adapter is looked up with the
     * element type known.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = StringBuilderAppender.adapter(
        moshi, Types.newParameterizedType(List::class.java, String::class.java), "keyIn", "adapter(...)"
    )

    override fun toString(): String = StringBuilderAppender.buildString(29, "GeneratedJsonAdapter(Context)")

    override fun fromJson(reader: JsonReader): Context {
        reader.beginObject()
        var context: String? = null
        var keyIn: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either key fails at once with Util.unexpectedNull,
                // naming the property, before the rest of the object is read.
                0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "context", "context", reader
                )
                1 -> keyIn = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keyIn", "keyIn", reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared fails with Util.missingProperty. context is checked first, so
        // {"keyIn":["a"]} reports context as missing, and an object lacking both keys also reports
        // context.
        return Context(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            keyIn = keyIn ?: throw Util.missingProperty("keyIn", "keyIn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Context?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("keyIn")
        listOfStringAdapter.toJson(writer, value_.keyIn)
        writer.endObject()
    }
}
