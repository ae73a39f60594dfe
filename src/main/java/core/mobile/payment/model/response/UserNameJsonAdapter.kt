/*
 * Reads and writes UserName as a flat JSON object of six optional strings, all handled by one
 * String delegate. fromJson clears a mask bit for each defaulted name it reads. It builds the
 * object directly when all four defaulted names appeared, and otherwise through a cached
 * reflective constructor that fills the gaps with defaults.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserName>() {
    /**
     * Positions here are the numbers in the fromJson when branches.
     */
    private val options =
        JsonReader.Options.of(
            "firstName",
            "lastName1",
            "lastName2",
            "middleName",
            "salutation",
            "suffix",
        )

    /**
     * This one nullable String adapter reads and writes all six names.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<UserName>? = null

    override fun fromJson(reader: JsonReader): UserName {
        var firstName: String? = null
        var lastName1: String? = null
        var lastName2: String? = null
        var middleName: String? = null
        var salutation: String? = null
        var suffix: String? = null
        // Bits 2 to 5 stand for lastName2, middleName, salutation and suffix. Each is cleared when
        // its key is read, null value or not.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // firstName and lastName1 have no default bits, so if they are absent or null
                    // they stay null without error.
                    lastName1 = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    salutation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared. A body holding only firstName and suffix
        // leaves 0xffffffdf, so the reflective constructor supplies defaults for lastName2,
        // middleName and salutation.
        if (mask == 0xffffffc3.toInt()) {
            return UserName(
                firstName = firstName,
                lastName1 = lastName1,
                lastName2 = lastName2,
                middleName = middleName,
                salutation = salutation,
                suffix = suffix,
            )
        }
        val localConstructorRef =
            constructorRef ?: UserName::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Passing the mask and a null marker lets the constructor apply defaults wherever a bit is
        // still set.
        return localConstructorRef.newInstance(
            firstName,
            lastName1,
            lastName2,
            middleName,
            salutation,
            suffix,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserName?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its own key, in declaration order.
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.name("lastName2")
        nullableStringAdapter.toJson(writer, value_.lastName2)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value_.salutation)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }

    /**
     * 30 is the exact length of GeneratedJsonAdapter(UserName).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("UserName").append(')')
    }
}
