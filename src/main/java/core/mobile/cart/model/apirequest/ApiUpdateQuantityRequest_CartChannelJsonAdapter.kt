/*
 * Converts ApiUpdateQuantityRequest.CartChannel to and from a JSON object with two optional,
 * nullable fields: channel, a string, and channelInfo, a list of CustomInfo. fromJson records
 * which names it saw in a two-bit mask. If both names appear it calls the primary constructor;
 * otherwise it calls a reflective defaults constructor cached in constructorRef. toJson always
 * writes both names, channel first.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CartChannel
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CustomInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiUpdateQuantityRequest_CartChannelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartChannel>() {
  /**
   * Filled on the first read that lacks a field and reused afterwards; it is volatile so the
   * cached reference becomes visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CartChannel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("channel", "channelInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
      String::class.java, "channel", "adapter(...)")

  private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
      StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, CustomInfo::class.java),
          "channelInfo", "adapter(...)")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest.CartChannel")
      append(')') 
      }


  public override fun fromJson(reader: JsonReader): CartChannel {
    var channel: String? = null
    var channelInfo: List<CustomInfo>? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          channelInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor; otherwise let the
    // defaults constructor fill in the missing ones.
    if (mask0 == -4) {
      // Reached when mask0 is -4, meaning bits 0x1 and 0x2 are both cleared: both names appeared,
      // even if their values were null.
      return CartChannel(
          channel = channel,
          channelInfo = channelInfo
      )
    }
    // The defaults constructor takes the two properties, then an Int mask of the parameters to
    // default, then the marker argument.
    val localConstructor: Constructor<CartChannel> = this.constructorRef
        ?: CartChannel::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON with only "channel" leaves mask0 at -1 with 0x1 cleared, which is -2. Bit 0x2
    // is still set, so channelInfo takes its declared default instead of the null local.
    return localConstructor.newInstance(channel, channelInfo, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CartChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("channelInfo")
    nullableListOfCustomInfoAdapter.toJson(writer, value_.channelInfo)
    writer.endObject()
  }
}
