package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts ApiCatalystRegistration to and from JSON, with nested session and user objects
 * delegated to whatever adapters Moshi supplies for those types. Reading loops over the object's
 * keys, maps each key through the options table to a typed adapter, ignores unrecognized keys and
 * builds the result after endObject. No field is required, so missing or null keys simply leave
 * that property null. Writing outputs the six keys in the same fixed order.
 */
class ApiCatalystRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystRegistration>() {
    /**
     * The order of the names defines the indexes 0 to 5 that the when branches in fromJson expect.
     */
    private val options = JsonReader.Options.of("expires", "idToken", "identityValidator", "session", "sessionId", "user")

    /**
     * expires is read as a boxed Int here, unlike the Long used for the recovery response, so a
     * number outside Int range is not accepted.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "expires"
    )

    /**
     * This adapter is shared by idToken, identityValidator and sessionId; unlike in
     * ApiCatalystRecoverPassword, sessionId may be null here.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "idToken"
    )

    /**
     * The Session adapter is resolved from the Moshi instance, so how nested session JSON is
     * parsed depends on what that instance provides.
     */
    private val nullableSessionAdapter = moshi.adapter<Session?>(
        Session::class.java,
        emptySet(),
        "session"
    )

    private val nullableUserAdapter = moshi.adapter<User?>(
        User::class.java,
        emptySet(),
        "user"
    )

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(ApiCatalystRegistration)".
     */
    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiCatalystRegistration").append(')')
        }
    }

    /**
     * For example, {"user":null,"extra":1} yields an object whose six fields are all null: user is
     * read as null and extra is skipped.
     */
    override fun fromJson(reader: JsonReader): ApiCatalystRegistration {
        reader.beginObject()
        var expires: Int? = null
        var idToken: String? = null
        var identityValidator: String? = null
        var session: Session? = null
        var sessionId: String? = null
        var user: User? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> expires = nullableIntAdapter.fromJson(reader)
                1 -> idToken = nullableStringAdapter.fromJson(reader)
                2 -> identityValidator = nullableStringAdapter.fromJson(reader)
                3 -> session = nullableSessionAdapter.fromJson(reader)
                4 -> sessionId = nullableStringAdapter.fromJson(reader)
                5 -> user = nullableUserAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the same order as the data class
        // constructor parameters.
        return ApiCatalystRegistration(expires, idToken, identityValidator, session, sessionId, user)
    }

    /**
     * A null value is rejected outright, so callers that may hold null must use a null-safe
     * wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiCatalystRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires")
        nullableIntAdapter.toJson(writer, value.expires)
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value.idToken)
        writer.name("identityValidator")
        nullableStringAdapter.toJson(writer, value.identityValidator)
        writer.name("session")
        nullableSessionAdapter.toJson(writer, value.session)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
