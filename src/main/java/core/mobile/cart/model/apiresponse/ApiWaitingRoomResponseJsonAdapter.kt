/*
 * Converts ApiWaitingRoomResponse to and from a JSON object with two optional keys. The
 * "cfWaitingRoom" key is decoded by Moshi's adapter for CloudflareWaitingRoom, and "allowed" is
 * decoded as a boxed Boolean. Keys outside the options table are skipped, and each field stays
 * null if its key is absent, so an empty object {} gives both fields null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class ApiWaitingRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWaitingRoomResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cfWaitingRoom", "allowed")
    private val nullableCloudflareWaitingRoomAdapter: JsonAdapter<CloudflareWaitingRoom?> = moshi.adapter(CloudflareWaitingRoom::class.java, emptySet(), "cfWaitingRoom")
    /**
     * The object type java.lang.Boolean is requested so that a missing flag can stay null instead
     * of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowed")

    override fun toString(): String {
        return StringBuilderAppender.buildString(44, "GeneratedJsonAdapter(ApiWaitingRoomResponse)")
    }

    override fun fromJson(reader: JsonReader): ApiWaitingRoomResponse {
        reader.beginObject()
        var cfWaitingRoom: CloudflareWaitingRoom? = null
        var allowed: Boolean? = null
        while (reader.hasNext()) {
            // Index 0 is cfWaitingRoom and index 1 is allowed, matching their order in the options
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cfWaitingRoom = this.nullableCloudflareWaitingRoomAdapter.fromJson(reader)
                1 -> allowed = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiWaitingRoomResponse(cfWaitingRoom, allowed)
    }

    override fun toJson(writer: JsonWriter, value: ApiWaitingRoomResponse?) {
        // After rejecting a null object, writing always emits cfWaitingRoom before allowed.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cfWaitingRoom")
        this.nullableCloudflareWaitingRoomAdapter.toJson(writer, value.cfWaitingRoom)
        writer.name("allowed")
        this.nullableBooleanAdapter.toJson(writer, value.allowed)
        writer.endObject()
    }
}
