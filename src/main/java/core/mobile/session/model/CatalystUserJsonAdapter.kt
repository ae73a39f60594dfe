/*
 * Converts CatalystUser to and from a JSON object of ten properties using Moshi. Five of them are
 * plain strings, read and written through one shared string adapter. The other five are nested
 * objects, handed to adapters for CatalystUserName, CatalystAccount, CatalystUserDocument,
 * CatalystUserEmail and CatalystPrimaryPhone. fromJson records each property it reads as a cleared
 * bit in mask0. It then uses the primary constructor if all ten were present, or a reflected
 * default-arguments constructor, cached in constructorRef, if any was missing. toJson writes all
 * ten properties in the same order as the options table.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import java.lang.reflect.Constructor



class CatalystUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalystUser>() {

    @Volatile
    private var constructorRef: Constructor<CatalystUser>? = null

    /**
     * The position in this list is the index selectName returns, so each when branch number in
     * fromJson must match it; for example, gender is 7 and clears bit 0x80.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "atgUserId",
            "userId",
            "userName",
            "account",
            "document",
            "email",
            "primaryPhone",
            "gender",
            "dateOfBirth",
            "userType"
        )

    /**
     * Shared by all five String properties, while each nested type gets its own adapter from the
     * same Moshi instance.
     */
    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "atgUserId", "adapter(...)")

    private val catalystUserNameAdapter: JsonAdapter<CatalystUserName> =
        StringBuilderAppender.adapter(moshi, CatalystUserName::class.java, "userName", "adapter(...)")

    private val catalystAccountAdapter: JsonAdapter<CatalystAccount> =
        StringBuilderAppender.adapter(moshi, CatalystAccount::class.java, "account", "adapter(...)")

    private val catalystUserDocumentAdapter: JsonAdapter<CatalystUserDocument> =
        StringBuilderAppender.adapter(moshi, CatalystUserDocument::class.java, "document", "adapter(...)")

    private val catalystUserEmailAdapter: JsonAdapter<CatalystUserEmail> =
        StringBuilderAppender.adapter(moshi, CatalystUserEmail::class.java, "email", "adapter(...)")

    private val catalystPrimaryPhoneAdapter: JsonAdapter<CatalystPrimaryPhone> =
        StringBuilderAppender.adapter(moshi, CatalystPrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(34, "GeneratedJsonAdapter(CatalystUser)")

    // -----------------------------
    // FROM JSON
    // -----------------------------
    override fun fromJson(reader: JsonReader): CatalystUser {
        reader.beginObject()

        // Each bit is cleared once its property has been read
        var mask0 = -1
        var atgUserId: String? = null
        var userId: String? = null
        var userName: CatalystUserName? = null
        var account: CatalystAccount? = null
        var document: CatalystUserDocument? = null
        var email: CatalystUserEmail? = null
        var primaryPhone: CatalystPrimaryPhone? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        var userType: String? = null

        // Loops until the object's closing brace; keys may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    atgUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("atgUserId", "atgUserId", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // The nested adapter consumes the whole sub-object, and a JSON null here
                    // throws rather than falling back to a default.
                    userName = catalystUserNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userName", "userName", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    account = catalystAccountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("account", "account", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    document = catalystUserDocumentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("document", "document", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    email = catalystUserEmailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    primaryPhone = catalystPrimaryPhoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primaryPhone", "primaryPhone", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    gender = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    userType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userType", "userType", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // ignore unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing bits 0 through 9 of -1 leaves -1024, which is -1 with its low ten bits zero. If
        // only gender is missing, bit 0x80 stays set, mask0 is -896, and the reflective path runs.
        // The casts below cannot fail, since a bit is cleared only after a non-null value is
        // stored.
        if (mask0 == -1024) {
            return CatalystUser(
                atgUserId = atgUserId as String,
                userId = userId as String,
                userName = userName as CatalystUserName,
                account = account as CatalystAccount,
                document = document as CatalystUserDocument,
                email = email as CatalystUserEmail,
                primaryPhone = primaryPhone as CatalystPrimaryPhone,
                gender = gender as String,
                dateOfBirth = dateOfBirth as String,
                userType = userType as String
            )
        }

        // Some properties were absent: the synthetic constructor fills in their defaults
        val localConstructor: Constructor<CatalystUser> = this.constructorRef
            ?: CatalystUser::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                CatalystUserName::class.java,
                CatalystAccount::class.java,
                CatalystUserDocument::class.java,
                CatalystUserEmail::class.java,
                CatalystPrimaryPhone::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The argument order mirrors the reflected parameter list: ten values, then mask0, then
        // null for the DEFAULT_CONSTRUCTOR_MARKER slot. The set bits in mask0 make the constructor
        // substitute defaults for the matching nulls.
        return localConstructor.newInstance(
            atgUserId,
            userId,
            userName,
            account,
            document,
            email,
            primaryPhone,
            gender,
            dateOfBirth,
            userType,
            mask0,
            null
        )
    }

    // -----------------------------
    // TO JSON
    // -----------------------------
    override fun toJson(writer: JsonWriter, value_: CatalystUser?) {
        // A null CatalystUser is refused here; callers that need null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("atgUserId")
        stringAdapter.toJson(writer, value_.atgUserId)

        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("userName")
        // Each nested adapter writes its object inline under the name just emitted, so writer.name
        // must come before every value.
        catalystUserNameAdapter.toJson(writer, value_.userName)

        writer.name("account")
        catalystAccountAdapter.toJson(writer, value_.account)

        writer.name("document")
        catalystUserDocumentAdapter.toJson(writer, value_.document)

        writer.name("email")
        catalystUserEmailAdapter.toJson(writer, value_.email)

        writer.name("primaryPhone")
        catalystPrimaryPhoneAdapter.toJson(writer, value_.primaryPhone)

        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)

        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)

        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)

        writer.endObject()
    }
}
