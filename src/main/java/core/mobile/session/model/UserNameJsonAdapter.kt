/*
 * Converts UserName to and from a JSON object with five string keys, using one shared nullable
 * String adapter. When reading, a bitmask records which of the three defaulted fields were
 * present. If all three were, the normal constructor is called. Otherwise the Kotlin defaults
 * constructor is called, found once by reflection and cached, and it receives the mask so missing
 * fields get their defaults.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserName>() {
    /**
     * Volatile cache of the defaults constructor; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserName>? = null
    /**
     * This order fixes the indices that the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1", "lastName2", "salutation", "suffix")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * A null UserName throws here; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: UserName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.name("lastName2")
        nullableStringAdapter.toJson(writer, value_.lastName2)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value_.salutation)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }

    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserName").append(')')
    }

    override fun fromJson(reader: JsonReader): UserName {
        // All bits start set, and only bits 2, 3 and 4 (lastName2, salutation and suffix) are ever
        // cleared, matching those parameters' positions. firstName and lastName1 have no defaults,
        // so their bits stay set, but the defaults constructor still uses the values passed for
        // them.
        var mask0 = -1
        var firstName: String? = null
        var lastName1: String? = null
        var lastName2: String? = null
        var salutation: String? = null
        var suffix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName1 = nullableStringAdapter.fromJson(reader)
                2 -> {
                    lastName2 = nullableStringAdapter.fromJson(reader)
                    // ANDing with -5 clears bit 2 (value 4). The field counts as present even when
                    // its JSON value is null.
                    mask0 = mask0 and -5
                }

                3 -> {
                    salutation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // -29 is -1 with the bits 4, 8 and 16 cleared, which happens only when all three defaulted
        // keys appeared. For example, JSON with only firstName and lastName2 leaves the mask at
        // -5, so bits 3 and 4 tell the defaults constructor to default salutation and suffix.
        return if (mask0 == -29) {
            UserName(
                firstName = firstName,
                lastName1 = lastName1,
                lastName2 = lastName2,
                salutation = salutation,
                suffix = suffix
            )
        } else {
            // Fall back to the synthetic constructor that applies the default values
            val localConstructor = this.constructorRef ?: UserName::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the defaults constructor
            // apart from the normal one.
            localConstructor.newInstance(
                firstName,
                lastName1,
                lastName2,
                salutation,
                suffix,
                mask0,
                null
            )
        }
    }
}
