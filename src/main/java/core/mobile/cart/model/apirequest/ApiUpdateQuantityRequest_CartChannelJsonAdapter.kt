package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CartChannel
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CustomInfo
import java.lang.reflect.Constructor
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * Both properties are nullable and optional. Missing ones take CartChannel's defaults through the
 * reflective constructor.
 */
public class ApiUpdateQuantityRequest_CartChannelJsonAdapter(
  moshi: K_2,
) : p_2<CartChannel>() {
  /**
   * Cached after the first read that lacks a key. Racing threads find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CartChannel>? = null

  private val options: u_2 = u_2.a("channel", "channelInfo")

  private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.classAdapter(moshi,
      String::class.java, "channel", "adapter(...)")

  private val nullableListOfCustomInfoAdapter: p_2<List<CustomInfo>?> =
      StringBuilderAppender.typeAdapter(moshi, P_2.f(List::class.java, CustomInfo::class.java),
          "channelInfo", "adapter(...)")

  /**
   * Capacity 58 is exactly the built length: 21 + 36 + 1.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest.CartChannel")
      append(')') 
      }


  public override fun fromJson(reader: w_2): CartChannel {
    var channel: String? = null
    var channelInfo: List<CustomInfo>? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> {
          channel = nullableStringAdapter.fromJson(reader)
          // Bit 0 is channel and bit 1 is channelInfo, matching their option positions. An
          // explicit null still clears the bit.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          channelInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    // All properties present: use the primary constructor; otherwise let the
    // defaults constructor fill in the missing ones.
    if (mask0 == -4) {
      // -4 is ~0x3: both bits cleared. With only channel present, mask0 is -3 (bit 1 still set),
      // so channelInfo gets its default.
      return CartChannel(
          channel = channel,
          channelInfo = channelInfo
      )
    }
    // Types are String, List, the int mask and a trailing parameter passed null. They must follow
    // CartChannel's constructor order.
    val localConstructor: Constructor<CartChannel> = this.constructorRef
        ?: CartChannel::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
    return localConstructor.newInstance(channel, channelInfo, mask0, null)
  }

  public override fun toJson(writer: D_2, value_: CartChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.k("channelInfo")
    nullableListOfCustomInfoAdapter.toJson(writer, value_.channelInfo)
    writer.f()
  }
}
