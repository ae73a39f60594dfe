/*
 * Converts Context to and from a JSON object with six string fields. fromJson accepts the fields
 * in any order and tracks, in an int mask, which parameters with defaults were present. It then
 * builds the object through either the primary constructor or the Kotlin default-argument
 * constructor. That constructor is looked up by reflection once and cached in constructorRef.
 * toJson writes every field name in a fixed order, and init sets up the options table and string
 * adapter once for both directions.
 */
package core.mobile.session.model

import helpers.StringBuilderAppender
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContextJsonAdapter(moshi: Moshi) : JsonAdapter<Context>() {
    /**
     * Field names in the order selectName reports as indexes 0 to 5; the when branches in fromJson
     * and the mask bits depend on this order, so reordering here means renumbering both.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String>
    @Volatile
    private var constructorRef: Constructor<Context>? = null

    init {
        this.options = JsonReader.Options.of(
            *arrayOf(
                "advisorIdentifier",
                "advisorName",
                "dateTimeChannel",
                "geoLocation",
                "sessionChannel",
                "experience"
            )
        )
        // One string adapter is reused for all six fields.
        this.nullableStringAdapter = StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "advisorIdentifier",
            "adapter(...)"
        )
    }

    public override fun toString(): String {
        // 29 is the length of the given text.
        return StringBuilderAppender.buildString(29, "GeneratedJsonAdapter(Context)")
    }

    /**
     * The reader must be positioned at an object; beginObject and endObject bracket the loop, so
     * the reader ends just past the closing brace.
     */
    public override fun fromJson(reader: JsonReader): Context {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter whose value was read.
        var mask: Int = -1
        // Locals start as null, so a key missing from the JSON still has a value to hand to either
        // constructor.
        var advisorIdentifier: String? = null
        var advisorName: String? = null
        var dateTimeChannel: String? = null
        var geoLocation: String? = null
        var sessionChannel: String? = null
        var experience: String? = null

        while (reader.hasNext()) {
            // selectName gives the option index of the next name, or -1 for a name not in options;
            // unknown pairs are skipped whole so the reader stays aligned, and a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mask = mask and 1.inv()
                    advisorIdentifier = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mask = mask and 2.inv()
                    advisorName = this.nullableStringAdapter.fromJson(reader)
                }
                // dateTimeChannel has no default in Context, so it owns no mask bit; if absent it
                // stays null and is passed on as null.
                2 -> dateTimeChannel = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    mask = mask and 8.inv()
                    geoLocation = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mask = mask and 16.inv()
                    sessionChannel = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    mask = mask and 32.inv()
                    experience = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // Clearing bits 1, 2, 8, 16 and 32 from -1 gives -1 - 59 = -60; bit 4 (dateTimeChannel) is
        // never cleared, so only when all five defaulted keys appeared does the mask reach -60,
        // while for example a missing experience leaves -28.
        if (mask == -60) {
            // Every defaulted parameter was read, so the primary constructor is enough.
            return Context(
                advisorIdentifier,
                advisorName,
                dateTimeChannel,
                geoLocation,
                sessionChannel,
                experience
            )
        } else {
            // Some parameters were missing: use the synthetic constructor that applies defaults.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The synthetic constructor takes the six values, then the mask whose set bits
                // select which parameters take their defaults, then a marker argument that keeps
                // it apart from the primary constructor.
                constructor = Context::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            // Values whose mask bits are still set are replaced by their defaults inside that
            // constructor; the trailing null fills the marker slot.
            return constructor.newInstance(
                advisorIdentifier,
                advisorName,
                dateTimeChannel,
                geoLocation,
                sessionChannel,
                experience,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Context?) {
        if (value_ == null) {
            // Null input is refused; callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every field name is written in declaration order, whatever its value; how a null
            // value comes out is left to the string adapter and the writer.
            writer.beginObject()
            writer.name("advisorIdentifier")
            this.nullableStringAdapter.toJson(writer, value_.advisorIdentifier)
            writer.name("advisorName")
            this.nullableStringAdapter.toJson(writer, value_.advisorName)
            writer.name("dateTimeChannel")
            this.nullableStringAdapter.toJson(writer, value_.dateTimeChannel)
            writer.name("geoLocation")
            this.nullableStringAdapter.toJson(writer, value_.geoLocation)
            writer.name("sessionChannel")
            this.nullableStringAdapter.toJson(writer, value_.sessionChannel)
            writer.name("experience")
            this.nullableStringAdapter.toJson(writer, value_.experience)
            writer.endObject()
        }
    }
}
