/*
 * Converts ApiUpdateCartActiveStateRequest.CartChannel to and from JSON with two optional,
 * nullable keys: "channel" (a string) and "channelInfo" (a list of CustomInfo). fromJson records
 * in a bit mask which keys it saw. When both keys appear, it calls the constructor directly.
 * Otherwise it builds the object through a cached reflective constructor that also takes the mask,
 * so absent keys fall back to the constructor's defaults. toJson writes both keys every time.
 */
package core.mobile.cart.model.apirequest

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.CartChannel] as JSON.
 */
class ApiUpdateCartActiveStateRequest_CartChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.CartChannel>() {
    /**
     * Index 0 pairs with bit 1 and index 1 with bit 2 in mask0, so this list and the bits cleared
     * in fromJson must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "channelInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "channel")
    private val nullableListOfCustomInfoAdapter: JsonAdapter<List<ApiUpdateCartActiveStateRequest.CustomInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiUpdateCartActiveStateRequest.CustomInfo::class.java), setOf(), "channelInfo")

    @Volatile
    private var constructorRef: Constructor<ApiUpdateCartActiveStateRequest.CartChannel>? = null

    override fun fromJson(reader: JsonReader): ApiUpdateCartActiveStateRequest.CartChannel {
        var channel: String? = null
        var channelInfo: List<ApiUpdateCartActiveStateRequest.CustomInfo>? = null
        // All bits start set and each key that is read clears its bit. A key present with JSON
        // null still clears its bit, so that field becomes null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    channelInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, which means both keys appeared. With only "channel"
        // present, mask0 is -2, so bit 2 stays set and channelInfo takes its default through the
        // constructor below.
        if (mask0 == -4) {
            return ApiUpdateCartActiveStateRequest.CartChannel(channel = channel, channelInfo = channelInfo)
        } else {
            // The looked-up signature is both fields, then an int mask, then
            // DEFAULT_CONSTRUCTOR_MARKER. If the class declares no such constructor,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
                ApiUpdateCartActiveStateRequest.CartChannel::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                channel,
                channelInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateCartActiveStateRequest.CartChannel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        // A null channel is handed to the adapter as null; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("channelInfo")
        nullableListOfCustomInfoAdapter.toJson(writer, value.channelInfo)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(65).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.CartChannel").append(')').toString()
}
