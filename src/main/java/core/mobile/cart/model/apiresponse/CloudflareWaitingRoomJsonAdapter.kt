/*
 * Converts a CloudflareWaitingRoom to and from a JSON object with the keys inWaitingRoom and
 * refreshIntervalSeconds, using Moshi's streaming reader and writer. fromJson matches each key
 * against the options table and hands a recognised value to that property's adapter. It builds the
 * object only after the closing brace is read. toJson writes both keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class CloudflareWaitingRoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloudflareWaitingRoom>() {

    /**
     * A name's position here is the branch number matched in fromJson, 0 for inWaitingRoom and 1
     * for refreshIntervalSeconds; reordering these names without reordering the branches would
     * fill the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inWaitingRoom", "refreshIntervalSeconds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(
        moshi, Boolean::class.javaObjectType, "inWaitingRoom", "adapter(...)"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = StringBuilderAppender.adapter(
        moshi, Int::class.javaObjectType, "refreshIntervalSeconds", "adapter(...)"
    )

    override fun toString(): String = StringBuilderAppender.buildString(43, "GeneratedJsonAdapter(CloudflareWaitingRoom)")

    override fun fromJson(reader: JsonReader): CloudflareWaitingRoom {
        reader.beginObject()
        var inWaitingRoom: Boolean? = null
        var refreshIntervalSeconds: Int? = null

        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key and its value are
            // skipped. So {"inWaitingRoom":true,"extra":5,"refreshIntervalSeconds":30} yields
            // (true, 30). A repeated key overwrites the earlier value, and an absent key leaves
            // its property null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> inWaitingRoom = nullableBooleanAdapter.fromJson(reader)
                1 -> refreshIntervalSeconds = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so the reader is left after this object for whatever is
        // reading the enclosing JSON.
        reader.endObject()
        return CloudflareWaitingRoom(
            inWaitingRoom = inWaitingRoom,
            refreshIntervalSeconds = refreshIntervalSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value_: CloudflareWaitingRoom?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("inWaitingRoom")
        nullableBooleanAdapter.toJson(writer, value_.inWaitingRoom)
        writer.name("refreshIntervalSeconds")
        nullableIntAdapter.toJson(writer, value_.refreshIntervalSeconds)
        writer.endObject()
    }
}
