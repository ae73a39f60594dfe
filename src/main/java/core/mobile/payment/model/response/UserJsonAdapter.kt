/*
 * Reads and writes User as a JSON object through Moshi, passing each nested object to the adapter
 * that the same Moshi instance supplies for its type. fromJson fills one local per key and clears
 * a mask bit for each defaulted property it sees. A full set of those keys goes to the plain
 * constructor; any gap goes to a reflectively found constructor that takes the mask. The cached
 * constructor is the only state kept between calls.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * The branch numbers in fromJson follow this order, so both must change together.
     */
    private val options =
        JsonReader.Options.of(
            "atgUserId",
            "userId",
            "document",
            "email",
            "primaryPhone",
            "userName",
            "account",
        )

    /**
     * This adapter reads both atgUserId and userId. Neither has a null check or a default bit, so
     * a missing key just leaves null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "atgUserId")

    private val nullableDocumentAdapter = moshi.adapter<Document?>(Document::class.java, emptySet(), "document")

    private val nullableEmailAdapter = moshi.adapter<Email?>(Email::class.java, emptySet(), "email")

    private val nullablePrimaryPhoneAdapter = moshi.adapter<PrimaryPhone?>(PrimaryPhone::class.java, emptySet(), "primaryPhone")

    private val nullableUserNameAdapter = moshi.adapter<UserName?>(UserName::class.java, emptySet(), "userName")

    private val nullableAccountAdapter = moshi.adapter<Account?>(Account::class.java, emptySet(), "account")

    /**
     * This is looked up at most once per thread race and then reused by every fromJson call that
     * has absent keys.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        var atgUserId: String? = null
        var userId: String? = null
        var document: Document? = null
        var email: Email? = null
        var primaryPhone: PrimaryPhone? = null
        var userName: UserName? = null
        var account: Account? = null
        // Bits 2 to 6 map to document, email, primaryPhone, userName and account in parameter
        // order. Each bit is cleared when its key is read, including when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped along with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    atgUserId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    document = nullableDocumentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    email = nullableEmailAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    primaryPhone = nullablePrimaryPhoneAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and the bit is already cleared.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    userName = nullableUserNameAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    account = nullableAccountAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared, so it matches only when all five nested keys
        // appeared. For example, a body with only userId and email gives 0xfffffff7, so document,
        // primaryPhone, userName and account fall to their defaults below.
        if (mask == 0xffffff83.toInt()) {
            return User(
                atgUserId = atgUserId,
                userId = userId,
                document = document,
                email = email,
                primaryPhone = primaryPhone,
                userName = userName,
                account = account,
            )
        }
        val localConstructorRef =
            constructorRef ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Document::class.java,
                Email::class.java,
                PrimaryPhone::class.java,
                UserName::class.java,
                Account::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing mask and null marker select the constructor that substitutes defaults for
        // parameters whose bits are still set.
        return localConstructorRef.newInstance(
            atgUserId,
            userId,
            document,
            email,
            primaryPhone,
            userName,
            account,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: User?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("atgUserId")
        nullableStringAdapter.toJson(writer, value_.atgUserId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value_.document)
        writer.name("email")
        nullableEmailAdapter.toJson(writer, value_.email)
        writer.name("primaryPhone")
        nullablePrimaryPhoneAdapter.toJson(writer, value_.primaryPhone)
        writer.name("userName")
        nullableUserNameAdapter.toJson(writer, value_.userName)
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.endObject()
    }

    /**
     * 26 is the exact length of GeneratedJsonAdapter(User).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter").append('(').append("User").append(')')
    }
}
