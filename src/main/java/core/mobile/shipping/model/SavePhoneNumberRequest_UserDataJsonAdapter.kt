/*
 * Handles the one-key wrapper object {"user": ...} that sits between the request's data field and
 * the shipping address. fromJson hands the user value to a User adapter and ignores other keys;
 * toJson writes the wrapper back with that single key.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.SavePhoneNumberRequest.User
import core.mobile.shipping.model.SavePhoneNumberRequest.UserData
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePhoneNumberRequest_UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    /**
     * With one option, selectName yields only 0 for user or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userAdapter: JsonAdapter<User> = StringBuilderAppender.adapter(moshi, User::class.java, "user",
            "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(53, "GeneratedJsonAdapter(SavePhoneNumberRequest.UserData)")

    override fun fromJson(reader: JsonReader): UserData {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated user key keeps the last one read; a null value throws immediately.
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} ends the loop with user still null and throws here as a missing
        // property.
        return UserData(
                user = user ?: throw Util.missingProperty("user", "user", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: UserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
