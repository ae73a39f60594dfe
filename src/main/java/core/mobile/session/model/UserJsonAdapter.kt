/*
 * Converts User to and from a JSON object of seven keys, passing each value to the Moshi adapter
 * for its type; the two string ids share one String adapter. Writing emits the keys in a fixed
 * order. Reading collects whichever keys appear, ignores unknown ones and calls the User
 * constructor with every parameter, so an absent key yields null. No bitmask or reflection is
 * needed because no parameter default is ever consulted.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The position of each name in this list is its branch number in fromJson, so reordering the
     * list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account", "atgUserId", "document", "email", "primaryPhone", "userId", "userName"
    )
    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(Account::class.java, emptySet(), "account")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "atgUserId")
    private val nullableDocumentAdapter: JsonAdapter<Document?> =
        moshi.adapter(Document::class.java, emptySet(), "document")
    private val nullableEmailAdapter: JsonAdapter<Email?> =
        moshi.adapter(Email::class.java, emptySet(), "email")
    private val nullablePrimaryPhoneAdapter: JsonAdapter<PrimaryPhone?> =
        moshi.adapter(PrimaryPhone::class.java, emptySet(), "primaryPhone")
    private val nullableUserNameAdapter: JsonAdapter<UserName?> =
        moshi.adapter(UserName::class.java, emptySet(), "userName")

    /**
     * A null User is rejected with NullPointerException; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether that null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("atgUserId")
        nullableStringAdapter.toJson(writer, value_.atgUserId)
        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value_.document)
        writer.name("email")
        nullableEmailAdapter.toJson(writer, value_.email)
        writer.name("primaryPhone")
        nullablePrimaryPhoneAdapter.toJson(writer, value_.primaryPhone)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableUserNameAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact length: 21 for "GeneratedJsonAdapter(", 4 for "User" and 1 for ")".
     */
    override fun toString() = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var account: Account? = null
        var atgUserId: String? = null
        var document: Document? = null
        var email: Email? = null
        var primaryPhone: PrimaryPhone? = null
        var userId: String? = null
        var userName: UserName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for an unknown name. An
            // unknown name and its value are both skipped so the loop stays aligned on the next
            // pair. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> account = nullableAccountAdapter.fromJson(reader)
                1 -> atgUserId = nullableStringAdapter.fromJson(reader)
                2 -> document = nullableDocumentAdapter.fromJson(reader)
                3 -> email = nullableEmailAdapter.fromJson(reader)
                4 -> primaryPhone = nullablePrimaryPhoneAdapter.fromJson(reader)
                5 -> userId = nullableStringAdapter.fromJson(reader)
                6 -> userName = nullableUserNameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every parameter is passed explicitly, so a key missing from the JSON leaves its variable
        // null instead of using a default.
        return User(
            account = account,
            atgUserId = atgUserId,
            document = document,
            email = email,
            primaryPhone = primaryPhone,
            userId = userId,
            userName = userName
        )
    }
}
