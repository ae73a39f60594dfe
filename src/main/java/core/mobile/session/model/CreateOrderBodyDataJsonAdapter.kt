/*
 * Reads and writes CreateOrderBodyData as a JSON object with one consumerSessionId key. fromJson
 * records in an int mask whether that key appeared. It picks the primary constructor when the key
 * was present, otherwise a reflectively found default-argument constructor cached in
 * constructorRef. toJson always writes the key and refuses a null object.
 */
package core.mobile.session.model

import helpers.StringBuilderAppender
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateOrderBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderBodyData>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    @Volatile
    private var constructorRef: Constructor<CreateOrderBodyData>? = null

    init {
        this.options = JsonReader.Options.of(
            *arrayOf(
                "consumerSessionId"
            )
        )
        this.nullableStringAdapter = StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "consumerSessionId",
            "adapter(...)"
        )
    }

    public override fun toString(): String {
        // 41 matches the length of the text.
        return StringBuilderAppender.buildString(41, "GeneratedJsonAdapter(CreateOrderBodyData)")
    }

    public override fun fromJson(reader: JsonReader): CreateOrderBodyData {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter whose value was read.
        var mask: Int = -1
        var consumerSessionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values, nested or not, are skipped, so the next
                    // hasNext sees the next pair.
                    reader.skipValue()
                }
                0 -> {
                    // Assigning -2 equals -1 with bit 1 cleared, the only defaulted parameter; a
                    // repeated key sets the same mask while the later value wins.
                    mask = -2
                    consumerSessionId = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // -2 means the key was seen, even when its JSON value was null; an empty object {} leaves
        // -1.
        if (mask == -2) {
            // Every defaulted parameter was read, so the primary constructor is enough.
            return CreateOrderBodyData(
                consumerSessionId
            )
        } else {
            // Some parameters were missing: use the synthetic constructor that applies defaults.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The signature is (String, int mask, marker); with mask -1 the constructor
                // replaces consumerSessionId with its default null.
                constructor = CreateOrderBodyData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            // The trailing null fills the marker parameter.
            return constructor.newInstance(consumerSessionId, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CreateOrderBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // The single key is always written, delegating its value to the string adapter.
            writer.beginObject()
            writer.name("consumerSessionId")
            this.nullableStringAdapter.toJson(writer, value_.consumerSessionId)
            writer.endObject()
        }
    }
}
