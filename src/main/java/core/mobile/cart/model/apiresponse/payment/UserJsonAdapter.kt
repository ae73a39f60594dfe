/*
 * Reads and writes User as JSON through Moshi. fromJson routes each known key by its options index
 * to one of two shared delegate adapters, skips unknown keys, and builds User after endObject.
 * toJson writes all six keys in a fixed order. No field is required, so an empty object gives null
 * lists and flags, except the two flags that default to false.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * Index order here must match the when branches in fromJson, and moving a name silently routes
     * its value to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "missingMandatoryFields", "malformedMandatoryFields",
        "migrationRequired", "isDNIVerifyRequired", "linkedStatus", "fpayAccount"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "missingMandatoryFields")

    /**
     * javaObjectType requests the boxed Boolean, so this adapter can return JSON null where the
     * primitive type could not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "migrationRequired")

    override fun toString(): String = "GeneratedJsonAdapter(User)"
    override fun fromJson(reader: JsonReader): User {
        var missingMandatoryFields: List<String>? = null
        var malformedMandatoryFields: List<String>? = null
        var migrationRequired: Boolean? = null
        var isDNIVerifyRequired: Boolean? = null
        // Absent fields keep the constructor's defaults
        var linkedStatus: Boolean? = false
        var fpayAccount: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    missingMandatoryFields = nullableListOfStringAdapter.fromJson(reader)

                }

                1 -> {
                    malformedMandatoryFields = nullableListOfStringAdapter.fromJson(reader)

                }

                2 -> {
                    migrationRequired = nullableBooleanAdapter.fromJson(reader)

                }

                3 -> {
                    isDNIVerifyRequired = nullableBooleanAdapter.fromJson(reader)

                }
                4 -> {
                    // An explicit JSON null replaces the false default. {"linkedStatus":null}
                    // gives null, while omitting the key gives false.
                    linkedStatus = nullableBooleanAdapter.fromJson(reader)
                }

                5 -> {
                    fpayAccount = nullableBooleanAdapter.fromJson(reader)
                }


                -1 -> {
                    // The name and the value are consumed together, so the loop stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"migrationRequired":true,"extra":1} gives migrationRequired true and ignores
        // extra. Both lists and isDNIVerifyRequired are null, and linkedStatus and fpayAccount are
        // false.
        return User(
            missingMandatoryFields = missingMandatoryFields,
            malformedMandatoryFields = malformedMandatoryFields,
            migrationRequired = migrationRequired,
            isDNIVerifyRequired = isDNIVerifyRequired,
            linkedStatus = linkedStatus,
            fpayAccount = fpayAccount
        )
    }


    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("missingMandatoryFields")
        nullableListOfStringAdapter.toJson(writer, value.missingMandatoryFields)
        writer.name("malformedMandatoryFields")
        nullableListOfStringAdapter.toJson(writer, value.malformedMandatoryFields)
        writer.name("migrationRequired")
        nullableBooleanAdapter.toJson(writer, value.migrationRequired)
        writer.name("isDNIVerifyRequired")
        nullableBooleanAdapter.toJson(writer, value.isDNIVerifyRequired)
        // A false that came from the default is written like any other value, so reading the
        // output back gives false explicitly.
        writer.name("linkedStatus")
        nullableBooleanAdapter.toJson(writer, value.linkedStatus)
        writer.name("fpayAccount")
        nullableBooleanAdapter.toJson(writer, value.fpayAccount)
        writer.endObject()
    }
}
