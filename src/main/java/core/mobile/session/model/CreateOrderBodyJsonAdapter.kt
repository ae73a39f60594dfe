/*
 * Reads and writes CreateOrderBody as a JSON object holding nested metadata and data values. Each
 * nested value is parsed and written by its own adapter, set up in init from the given Moshi
 * instance, so this class handles only the outer keys. fromJson clears one mask bit per key seen.
 * When both keys appeared it calls the primary constructor, otherwise a reflectively found
 * default-argument constructor cached in constructorRef.
 */
package core.mobile.session.model

import helpers.StringBuilderAppender
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderBody>() {
    /**
     * Index 0 is metadata and index 1 is data; these indexes select both the when branch and the
     * mask bit (1 and 2).
     */
    private val options: JsonReader.Options
    private val nullableCreateOrderBodyMetadataAdapter: JsonAdapter<CreateOrderBodyMetadata?>
    private val nullableCreateOrderBodyDataAdapter: JsonAdapter<CreateOrderBodyData?>
    @Volatile
    private var constructorRef: Constructor<CreateOrderBody>? = null

    init {
        this.options = JsonReader.Options.of(
            *arrayOf(
                "metadata",
                "data"
            )
        )
        this.nullableCreateOrderBodyMetadataAdapter = StringBuilderAppender.adapter(
            moshi,
            CreateOrderBodyMetadata::class.java,
            "metadata",
            "adapter(...)"
        )
        this.nullableCreateOrderBodyDataAdapter = StringBuilderAppender.adapter(
            moshi,
            CreateOrderBodyData::class.java,
            "data",
            "adapter(...)"
        )
    }

    public override fun toString(): String {
        // 37 is the length of the text.
        return StringBuilderAppender.buildString(37, "GeneratedJsonAdapter(CreateOrderBody)")
    }

    public override fun fromJson(reader: JsonReader): CreateOrderBody {
        // The reader must start at an object; the matching endObject after the loop leaves it past
        // the closing brace.
        reader.beginObject()
        // A cleared bit marks a defaulted parameter whose value was read.
        var mask: Int = -1
        var metadata: CreateOrderBodyMetadata? = null
        var data: CreateOrderBodyData? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown pairs are skipped whole so the loop stays on key boundaries.
                    reader.skipValue()
                }
                0 -> {
                    mask = mask and 1.inv()
                    // The nested adapter consumes the whole inner value, so the outer loop resumes
                    // at the next outer key.
                    metadata = this.nullableCreateOrderBodyMetadataAdapter.fromJson(reader)
                }
                1 -> {
                    mask = mask and 2.inv()
                    data = this.nullableCreateOrderBodyDataAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4; for example a body with only data gives -3, whose
        // set bit 1 tells the constructor to default metadata to null.
        if (mask == -4) {
            // Every defaulted parameter was read, so the primary constructor is enough.
            return CreateOrderBody(
                metadata,
                data
            )
        } else {
            // Some parameters were missing: use the synthetic constructor that applies defaults.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameter types (metadata, data, int mask, marker) must follow the class's
                // parameter order, or the lookup fails.
                constructor = CreateOrderBody::class.java.getDeclaredConstructor(
                    CreateOrderBodyMetadata::class.java,
                    CreateOrderBodyData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            // Both values are passed even for missing keys; the mask alone decides which get
            // defaults.
            return constructor.newInstance(metadata, data, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CreateOrderBody?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Both keys are always written in this order, each value delegated to its nested
            // adapter.
            writer.beginObject()
            writer.name("metadata")
            this.nullableCreateOrderBodyMetadataAdapter.toJson(writer, value_.metadata)
            writer.name("data")
            this.nullableCreateOrderBodyDataAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }
}
