/*
 * Converts UserName objects to and from JSON objects with six string keys, two required and four
 * optional. fromJson reads values into locals and clears a mask bit for each optional key it
 * meets. If all four were seen it calls the primary constructor; otherwise a default-argument
 * constructor, found by reflection and cached, takes the mask and fills in defaults for the
 * missing keys. toJson always writes all six keys in a fixed order.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class UserNameJsonAdapter(moshi: Moshi) : JsonAdapter<UserName>() {
    /**
     * The order of these names sets the indexes from selectName: 0 firstName, 1 lastName1, 2
     * through 5 the optional parts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1", "lastName2", "middleName", "salutation", "suffix")

    /**
     * stringAdapter is shared by the two required names and nullableStringAdapter by the four
     * optional ones.
     */
    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "firstName", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "lastName2", "adapter(...)")

    /**
     * Cached default-argument constructor, looked up on the first parse that lacks an optional
     * key; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<UserName>? = null

    override fun toString(): String {
        // 30 is the length of "GeneratedJsonAdapter(UserName)".
        return StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(UserName)")
    }

    override fun fromJson(reader: JsonReader): UserName {
        var firstName: String? = null
        var lastName1: String? = null
        var lastName2: String? = null
        var middleName: String? = null
        var salutation: String? = null
        var suffix: String? = null
        reader.beginObject()
        // Bits 2 to 5 (values 4, 8, 16, 32) stand for lastName2, middleName, salutation and
        // suffix, matching their constructor positions; each is cleared when its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Explicit JSON null for a required name throws unexpectedNull; absence is
                    // only checked after the object ends.
                    firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }

                1 -> lastName1 = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName1", "lastName1", reader)
                2 -> {
                    lastName2 = this.nullableStringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null is passed on as given
                    // rather than defaulted.
                    mask = mask and -5
                }

                3 -> {
                    middleName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    salutation = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    suffix = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }

        reader.endObject()
        // -61 is -1 with 4+8+16+32 = 60 cleared, so it is reached only when all four optional keys
        // appeared; with only lastName2 present the mask is -5 and the else branch runs.
        if (mask == -61) {
            if (firstName == null) {
                throw Util.missingProperty("firstName", "firstName", reader)
            } else if (lastName1 == null) {
                throw Util.missingProperty("lastName1", "lastName1", reader)
            } else {
                return UserName(firstName, lastName1, lastName2, middleName, salutation, suffix)
            }
        } else {
            // Reached when at least one optional key was absent.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = UserName::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }

            if (firstName == null) {
                throw Util.missingProperty("firstName", "firstName", reader)
            } else if (lastName1 == null) {
                throw Util.missingProperty("lastName1", "lastName1", reader)
            } else {
                // With mask -5, bits 3 to 5 stay set, so middleName, salutation and suffix take
                // their declared defaults while lastName2 keeps the parsed value.
                return localConstructor.newInstance(firstName, lastName1, lastName2, middleName, salutation, suffix, mask, null) as UserName
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: UserName?) {
        // A null UserName throws; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("firstName")
            this.stringAdapter.toJson(writer, value.firstName)
            writer.name("lastName1")
            this.stringAdapter.toJson(writer, value.lastName1)
            writer.name("lastName2")
            this.nullableStringAdapter.toJson(writer, value.lastName2)
            writer.name("middleName")
            this.nullableStringAdapter.toJson(writer, value.middleName)
            writer.name("salutation")
            this.nullableStringAdapter.toJson(writer, value.salutation)
            writer.name("suffix")
            this.nullableStringAdapter.toJson(writer, value.suffix)
            writer.endObject()
        }
    }
}
