/*
 * Reads and writes ApiCatalystRegistrationRequest as a JSON object, one key per property. The
 * constructor looks up a child adapter for each nested model type, plus one String adapter that
 * serves all six string properties. fromJson collects values into locals and records in a bitmask
 * which defaulted properties were actually present. It then either calls the primary constructor
 * or, when some were absent, the reflective default-arguments constructor, which it caches in
 * constructorRef. toJson writes every key in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiCatalystRegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCatalystRegistrationRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consent",
        "countryOfResidence", "userPreferences", "dateOfBirth", "document", "email",
        "gender", "password", "primaryPhone", "userName", "otp")


    private val nullableConsentAdapter: JsonAdapter<Consent?> =
        moshi.adapter<Consent?>(Consent::class.java, emptySet(), "consent")

    /**
     * Shared by every String property; the property name given here does not limit which fields
     * use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "countryOfResidence")

    private val nullableUserPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter<UserPreferences?>(UserPreferences::class.java, emptySet(), "userPreferences")

    private val nullableDocumentAdapter: JsonAdapter<Document?> =
        moshi.adapter<Document?>(Document::class.java, emptySet(), "document")

    private val nullablePrimaryPhoneAdapter: JsonAdapter<PrimaryPhone?> =
        moshi.adapter<PrimaryPhone?>(PrimaryPhone::class.java, emptySet(), "primaryPhone")

    private val nullableUserNameAdapter: JsonAdapter<UserName?> =
        moshi.adapter<UserName?>(UserName::class.java, emptySet(), "userName")

    /**
     * Looked up on first use and reused; two threads racing here at worst each perform the lookup,
     * and both get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCatalystRegistrationRequest>? = null


    override fun toString(): String =
        "GeneratedJsonAdapter(ApiCatalystRegistrationRequest)"


    /**
     * Missing keys leave their local at null, and nested objects are decoded by their own
     * adapters. Only the four properties with defaults affect the mask.
     */
    override fun fromJson(reader: JsonReader): ApiCatalystRegistrationRequest {
        var consent: Consent? = null
        var countryOfResidence: String? = null
        var userPreferences: UserPreferences? = null
        var dateOfBirth: String? = null
        var document: Document? = null
        var email: String? = null
        var gender: String? = null
        var password: String? = null
        var primaryPhone: PrimaryPhone? = null
        var userName: UserName? = null
        var otp: String? = null
        // All bits start set. A bit is cleared when its defaulted property's key is read, even if
        // the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> consent = nullableConsentAdapter.fromJson(reader)
                1 -> {
                    countryOfResidence = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches constructor parameter index 1 (countryOfResidence). Likewise,
                    // 8 is index 3, 0x40 is index 6 and 0x400 is index 10.
                    mask = mask and 2.inv()
                }
                2 -> userPreferences = nullableUserPreferencesAdapter.fromJson(reader)
                3 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> document = nullableDocumentAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> password = nullableStringAdapter.fromJson(reader)
                8 -> primaryPhone = nullablePrimaryPhoneAdapter.fromJson(reader)
                9 -> userName = nullableUserNameAdapter.fromJson(reader)
                10 -> {
                    otp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1099 is -1 with bits 2, 8, 0x40 and 0x400 cleared (2+8+64+1024 = 1098). It holds only
        // when all four defaulted keys appeared, so no defaults are needed and the plain
        // constructor is used.
        if (mask == -1099) {
            return ApiCatalystRegistrationRequest(
                consent,
                countryOfResidence,
                userPreferences,
                dateOfBirth,
                document,
                email,
                gender,
                password,
                primaryPhone,
                userName,
                otp
            )
        }

        // Example: JSON without "gender" leaves bit 0x40 set, the mask is not -1099, and this path
        // lets gender take its declared default.
        var constructor = constructorRef
        if (constructor == null) {
            // Kotlin's default-arguments constructor takes the eleven parameters, then an int mask
            // and a marker argument; the parameter types must match the data class exactly.
            constructor = ApiCatalystRegistrationRequest::class.java
                .getDeclaredConstructor(
                    Consent::class.java,
                    String::class.java,
                    UserPreferences::class.java,
                    String::class.java,
                    Document::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PrimaryPhone::class.java,
                    UserName::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        }
        // The set bits in mask tell the constructor which parameters to replace with their
        // defaults; the trailing null fills the marker slot.
        return constructor.newInstance(
            consent, countryOfResidence, userPreferences, dateOfBirth,
            document, email, gender, password, primaryPhone, userName,
            otp, mask, null
        )
    }


    override fun toJson(writer: JsonWriter, value: ApiCatalystRegistrationRequest?) {
        // Only the top-level object must be non-null; null properties are passed through to the
        // child adapters below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null properties are handed to the writer as null, so whether those keys appear depends
        // on the writer's null-serialisation setting.
        writer.name("consent")
        nullableConsentAdapter.toJson(writer, value.consent)

        writer.name("countryOfResidence")
        nullableStringAdapter.toJson(writer, value.countryOfResidence)

        writer.name("userPreferences")
        nullableUserPreferencesAdapter.toJson(writer, value.userPreferences)

        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)

        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value.document)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)

        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)

        writer.name("primaryPhone")
        nullablePrimaryPhoneAdapter.toJson(writer, value.primaryPhone)

        writer.name("userName")
        nullableUserNameAdapter.toJson(writer, value.userName)

        writer.name("otp")
        nullableStringAdapter.toJson(writer, value.otp)

        writer.endObject()
    }
}
