package core.mobile.session.model

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.u_2
import app.json.adapters.Util

class ApiCatalystRecoverPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystRecoverPassword>() {
    /**
     * The order of names sets the indices matched in fromJson (expires 0 through sessionId 3), so
     * reordering this list remaps every field.
     */
    private val options: u_2 = u_2.a("expires", "idToken", "identityValidator", "sessionId")

    /**
     * Asks for the boxed Long so that expires can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expires")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("ApiCatalystRecoverPassword").append(')') }

    override fun fromJson(reader: JsonReader): ApiCatalystRecoverPassword {
        reader.c()

        var expires: Long? = null
        var idToken: String? = null
        var identityValidator: String? = null
        var sessionId: String? = null

        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> {
                    expires = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    idToken = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    identityValidator = nullableStringAdapter.fromJson(reader)
                }

                // A sessionId key that is present but holds null fails here, before the object is
                // finished.
                3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.m(
                    "sessionId",
                    "sessionId",
                    reader
                )
            }
        }
        reader.e()

        // A sessionId key that never appeared fails here. The other three fields simply stay null
        // when absent.
        return ApiCatalystRecoverPassword(expires = expires, idToken = idToken, identityValidator = identityValidator, sessionId = sessionId ?: throw Util.g("sessionId", "sessionId", reader))
    }

    /**
     * Writes all four keys in a fixed order. Nullable fields are passed to their adapters as they
     * are.
     */
    override fun toJson(writer: JsonWriter, value: ApiCatalystRecoverPassword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("expires")
        nullableLongAdapter.toJson(writer, value.expires)
        writer.k("idToken")
        nullableStringAdapter.toJson(writer, value.idToken)
        writer.k("identityValidator")
        nullableStringAdapter.toJson(writer, value.identityValidator)
        writer.k("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.f()
    }
}
