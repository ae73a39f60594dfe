/*
 * Reads and writes UserSegmentsInfo as a JSON object whose single key, user, is required and
 * decoded by the UserSegment adapter taken from Moshi at construction. Any other key is skipped
 * along with its value.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSegmentsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentsInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userSegmentsInfoUserSegmentAdapter: JsonAdapter<UserSegmentsInfo.UserSegment> =
        moshi.adapter(UserSegmentsInfo.UserSegment::class.java, emptySet(), "user")

    /**
     * 38 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(UserSegmentsInfo)") }

    override fun fromJson(reader: JsonReader): UserSegmentsInfo {
        var user: UserSegmentsInfo.UserSegment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for user fails here, and an absent user fails after endObject.
                // So {"user":null} throws unexpectedNull, while {} throws missingProperty.
                0 -> user = userSegmentsInfoUserSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSegmentsInfo(
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Writes only the user key, so keys skipped while reading are not carried into the output.
     */
    override fun toJson(writer: JsonWriter, value_: UserSegmentsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userSegmentsInfoUserSegmentAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
