/*
 * Converts User objects to and from JSON objects with the keys document, email, primaryPhone,
 * userName and userType, handing each value to its own adapter created once when this adapter is
 * built. fromJson gathers values into locals, tracks in a bit mask whether userType was seen, then
 * calls User's primary constructor if it was or a default-argument constructor found by reflection
 * if it was not. Keys it does not know are skipped. toJson writes all five keys in a fixed order.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The order of these names sets the indexes selectName returns below: 0 is document and 4 is
     * userType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("document", "email", "primaryPhone", "userName", "userType")

    /**
     * The first four adapters serve properties that may not be null; the String adapter serves
     * userType, which may be null.
     */
    private val documentAdapter: JsonAdapter<Document> = StringBuilderAppender.adapter(moshi, Document::class.java, "document", "adapter(...)")

    private val emailAdapter: JsonAdapter<Email> = StringBuilderAppender.adapter(moshi, Email::class.java, "email", "adapter(...)")

    private val primaryPhoneAdapter: JsonAdapter<PrimaryPhone> = StringBuilderAppender.adapter(moshi, PrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    private val userNameAdapter: JsonAdapter<UserName> = StringBuilderAppender.adapter(moshi, UserName::class.java, "userName", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "userType", "adapter(...)")

    /**
     * Holds the default-argument constructor, found on the first parse without userType and reused
     * after that; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        // 26 is the length of "GeneratedJsonAdapter(User)".
        return StringBuilderAppender.buildString(26, "GeneratedJsonAdapter(User)")
    }

    override fun fromJson(reader: JsonReader): User {
        var document: Document? = null
        var email: Email? = null
        var primaryPhone: PrimaryPhone? = null
        var userName: UserName? = null
        var userType: String? = null
        reader.beginObject()
        // All bits start set; bit 4 (value 16) stands for userType, the fifth constructor
        // parameter, and a bit left set tells the default-argument constructor to use that
        // parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys give index -1 and are skipped along with their value, so extra
                    // fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required property throws unexpectedNull; a
                    // repeated key simply overwrites the earlier value.
                    document = this.documentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("document", "document", reader)
                }

                1 -> email = this.emailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> primaryPhone = this.primaryPhoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primaryPhone", "primaryPhone", reader)
                3 -> userName = this.userNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userName", "userName", reader)
                4 -> {
                    userType = this.nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed on
                    // as null instead of being replaced by the default; -1 and -17 gives -17.
                    mask = mask and -17
                }
            }
        }

        reader.endObject()
        // -17 means userType was present, so the primary constructor can take all five values;
        // required keys that are absent are reported in declaration order, and the first absent
        // one throws.
        if (mask == -17) {
            if (document == null) {
                throw Util.missingProperty("document", "document", reader)
            } else if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else if (primaryPhone == null) {
                throw Util.missingProperty("primaryPhone", "primaryPhone", reader)
            } else if (userName == null) {
                throw Util.missingProperty("userName", "userName", reader)
            } else {
                return User(document, email, primaryPhone, userName, userType)
            }
        } else {
            // Reached only when userType never appeared and the mask is still -1.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = User::class.java.getDeclaredConstructor(
                    Document::class.java, Email::class.java, PrimaryPhone::class.java, UserName::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            if (document == null) {
                throw Util.missingProperty("document", "document", reader)
            } else if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else if (primaryPhone == null) {
                throw Util.missingProperty("primaryPhone", "primaryPhone", reader)
            } else if (userName == null) {
                throw Util.missingProperty("userName", "userName", reader)
            } else {
                // The extra arguments are the mask (-1, so bit 4 is set and userType takes its
                // declared default) and null for the marker parameter.
                return localConstructor.newInstance(document, email, primaryPhone, userName, userType, mask, null) as User
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User throws instead of being written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("document")
            this.documentAdapter.toJson(writer, value.document)
            writer.name("email")
            this.emailAdapter.toJson(writer, value.email)
            writer.name("primaryPhone")
            this.primaryPhoneAdapter.toJson(writer, value.primaryPhone)
            writer.name("userName")
            this.userNameAdapter.toJson(writer, value.userName)
            writer.name("userType")
            this.nullableStringAdapter.toJson(writer, value.userType)
            writer.endObject()
        }
    }
}
