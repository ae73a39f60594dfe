/*
 * Converts ApiUpdateCartActiveStateRequest.MetaData to and from a JSON object with eleven
 * optional, nullable properties. fromJson matches each name against options and decodes its value
 * through one of five delegate adapters built from the Moshi instance. It records which names it
 * saw in a bit mask, then builds the object either through the primary constructor or through a
 * reflective defaults constructor cached in constructorRef. toJson writes all eleven names in the
 * options order, using the same delegates.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest.CartChannel
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest.CustomInfo
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest.MetaData
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.LatAndLong
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiUpdateCartActiveStateRequest_MetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaData>() {
  /**
   * Filled on the first read that misses a property and reused afterwards. Concurrent first reads
   * may each look it up, but each finds the same constructor, so the volatile write only needs to
   * publish it.
   */
  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  /**
   * A name's position here is the index selectName returns, and index n clears mask bit 1 shl n.
   * Reordering this list without reordering the when branches and mask bits would store values in
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "zoneId",
      "stockGeoTypeKey",
      "stockGeoTypeId",
      "priceGroup",
      "includePriceType",
      "excludePriceType",
      "userSegments",
      "additionalContext",
      "cartChannel",
      "politicalAreaId",
      "latAndLong"
  )

  /**
   * Shared by all five String properties: zoneId, stockGeoTypeKey, stockGeoTypeId, priceGroup and
   * politicalAreaId. Its result is stored without a null check, so a JSON null becomes a null
   * property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
      String::class.java, "zoneId", "adapter(...)")

  /**
   * Shared by includePriceType, excludePriceType and userSegments. The parameterized List<String>
   * type makes Moshi supply a list adapter rather than a plain String one.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
          "includePriceType", "adapter(...)")

  private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
      StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, CustomInfo::class.java),
          "additionalContext", "adapter(...)")

  private val nullableCartChannelAdapter: JsonAdapter<CartChannel?> =
      StringBuilderAppender.adapter(moshi, CartChannel::class.java, "cartChannel", "adapter(...)")

  private val nullableLatAndLongAdapter: JsonAdapter<LatAndLong?> =
      StringBuilderAppender.adapter(moshi, LatAndLong::class.java, "latAndLong", "adapter(...)")

  /**
   * Capacity 62 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 40
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateCartActiveStateRequest.MetaData")
      append(')') 
      }


  /**
   * A property named in the JSON clears its bit, even if its value is null. If a name repeats, the
   * later value replaces the earlier one and the bit stays cleared. Unknown names are skipped
   * together with their values, so extra fields never fail the read.
   */
  public override fun fromJson(reader: JsonReader): MetaData {
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1
    var zoneId: String? = null
    var stockGeoTypeKey: String? = null
    var stockGeoTypeId: String? = null
    var priceGroup: String? = null
    var includePriceType: List<String>? = null
    var excludePriceType: List<String>? = null
    var userSegments: List<String>? = null
    var additionalContext: List<CustomInfo>? = null
    var cartChannel: CartChannel? = null
    var politicalAreaId: String? = null
    var latAndLong: LatAndLong? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          stockGeoTypeKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          stockGeoTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          priceGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          includePriceType = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          excludePriceType = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          userSegments = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          additionalContext = nullableListOfCustomInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          cartChannel = nullableCartChannelAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          politicalAreaId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          latAndLong = nullableLatAndLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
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
    if (mask0 == -2048) {
      // Reached only when mask0 equals -2048, meaning all eleven low bits (0x7FF) are cleared:
      // every property was named in the JSON, so no defaults are needed.
      return MetaData(
          zoneId = zoneId,
          stockGeoTypeKey = stockGeoTypeKey,
          stockGeoTypeId = stockGeoTypeId,
          priceGroup = priceGroup,
          includePriceType = includePriceType,
          excludePriceType = excludePriceType,
          userSegments = userSegments,
          additionalContext = additionalContext,
          cartChannel = cartChannel,
          politicalAreaId = politicalAreaId,
          latAndLong = latAndLong
      )
    }
    // Kotlin's synthetic defaults constructor takes the eleven properties, then an Int mask whose
    // set bits mark the parameters that take their declared defaults, then a marker argument.
    val localConstructor: Constructor<MetaData> = this.constructorRef
        ?: MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, CartChannel::class.java, String::class.java,
            LatAndLong::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Bits still set in mask0 mark the properties that were never seen. Example: if only zoneId
    // and priceGroup were read, mask0 is -1 with 0x1 and 0x8 cleared, which is -10. Those two
    // properties get the read values and the other nine get their defaults.
    return localConstructor.newInstance(zoneId, stockGeoTypeKey, stockGeoTypeId, priceGroup,
        includePriceType, excludePriceType, userSegments, additionalContext, cartChannel,
        politicalAreaId, latAndLong, mask0, null)
  }

  /**
   * Every name is written even when its value is null; whether a null pair appears in the output
   * depends on the writer's serializeNulls setting. A null MetaData is rejected outright, because
   * this adapter is not null-safe.
   */
  public override fun toJson(writer: JsonWriter, value_: MetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value_.zoneId)
    writer.name("stockGeoTypeKey")
    nullableStringAdapter.toJson(writer, value_.stockGeoTypeKey)
    writer.name("stockGeoTypeId")
    nullableStringAdapter.toJson(writer, value_.stockGeoTypeId)
    writer.name("priceGroup")
    nullableStringAdapter.toJson(writer, value_.priceGroup)
    writer.name("includePriceType")
    nullableListOfStringAdapter.toJson(writer, value_.includePriceType)
    writer.name("excludePriceType")
    nullableListOfStringAdapter.toJson(writer, value_.excludePriceType)
    writer.name("userSegments")
    nullableListOfStringAdapter.toJson(writer, value_.userSegments)
    writer.name("additionalContext")
    nullableListOfCustomInfoAdapter.toJson(writer, value_.additionalContext)
    writer.name("cartChannel")
    nullableCartChannelAdapter.toJson(writer, value_.cartChannel)
    writer.name("politicalAreaId")
    nullableStringAdapter.toJson(writer, value_.politicalAreaId)
    writer.name("latAndLong")
    nullableLatAndLongAdapter.toJson(writer, value_.latAndLong)
    writer.endObject()
  }
}
