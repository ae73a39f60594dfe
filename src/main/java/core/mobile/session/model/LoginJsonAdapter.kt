/*
 * Converts Login objects to and from JSON objects keyed by the six property names, using one
 * nullable String adapter for every value. toJson writes all six keys in a fixed order. fromJson
 * accepts them in any order, skips unknown keys, and builds Login directly, because a missing key
 * simply leaves its property null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Login>() {

    /**
     * Indexes returned by selectName follow this order, which the branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clienteID", "edad", "emailHash", "genero", "rutHash", "tipo"
    )

    /**
     * Shared by all six properties because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "clienteID"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Login)"

    /**
     * Null must be handled by the caller, for example through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Login?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("clienteID")
        nullableStringAdapter.toJson(writer, value_.clienteID)

        writer.name("edad")
        nullableStringAdapter.toJson(writer, value_.edad)

        writer.name("emailHash")
        nullableStringAdapter.toJson(writer, value_.emailHash)

        writer.name("genero")
        nullableStringAdapter.toJson(writer, value_.genero)

        writer.name("rutHash")
        nullableStringAdapter.toJson(writer, value_.rutHash)

        writer.name("tipo")
        nullableStringAdapter.toJson(writer, value_.tipo)

        writer.endObject()
    }

    /**
     * A repeated key overwrites its earlier value; an empty object yields a Login with every field
     * null.
     */
    override fun fromJson(reader: JsonReader): Login {
        var clienteIDValue: String? = null
        var edadValue: String? = null
        var emailHashValue: String? = null
        var generoValue: String? = null
        var rutHashValue: String? = null
        var tipoValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are consumed, so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clienteIDValue = nullableStringAdapter.fromJson(reader)
                1 -> edadValue = nullableStringAdapter.fromJson(reader)
                2 -> emailHashValue = nullableStringAdapter.fromJson(reader)
                3 -> generoValue = nullableStringAdapter.fromJson(reader)
                4 -> rutHashValue = nullableStringAdapter.fromJson(reader)
                5 -> tipoValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return Login(
            clienteID = clienteIDValue,
            edad = edadValue,
            emailHash = emailHashValue,
            genero = generoValue,
            rutHash = rutHashValue,
            tipo = tipoValue
        )
    }
}
