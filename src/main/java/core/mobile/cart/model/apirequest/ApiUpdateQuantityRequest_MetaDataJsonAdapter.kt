/*
 * Converts MetaData to and from a JSON object of eleven optional keys: string identifiers, string
 * lists, a list of CustomInfo, a CartChannel and a LatAndLong. Nested values go through adapters
 * that Moshi supplies for those types, looked up once when this adapter is built. fromJson records
 * each key it sees as a cleared bit in a mask. If every key appeared it calls the constructor
 * directly; otherwise it calls a reflective default-argument constructor, cached in
 * constructorRef, that fills the absent parameters from their defaults. toJson names every key in
 * the order of the options list.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CartChannel
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CustomInfo
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.LatAndLong
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.MetaData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON [JsonAdapter] for
 * [ApiUpdateQuantityRequest.MetaData].
 */
public class ApiUpdateQuantityRequest_MetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaData>() {
  /**
   * The index order here, 0 for zoneId up to 10 for latAndLong, is the contract with the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "stockGeoTypeKey",
      "stockGeoTypeId", "priceGroup", "includePriceType", "excludePriceType", "userSegments",
      "additionalContext", "cartChannel", "politicalAreaId", "latAndLong")

  /**
   * This adapter serves zoneId, stockGeoTypeKey, stockGeoTypeId, priceGroup and politicalAreaId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "zoneId")

  /**
   * Types.newParameterizedType builds the List<String> type so Moshi returns an adapter for the
   * whole list; it serves includePriceType, excludePriceType and userSegments.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "includePriceType")

  /**
   * Each element of additionalContext is converted by whatever adapter Moshi holds for CustomInfo.
   */
  private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomInfo::class.java),
      emptySet(), "additionalContext")

  private val nullableCartChannelAdapter: JsonAdapter<CartChannel?> =
      moshi.adapter(CartChannel::class.java, emptySet(), "cartChannel")

  private val nullableLatAndLongAdapter: JsonAdapter<LatAndLong?> =
      moshi.adapter(LatAndLong::class.java, emptySet(), "latAndLong")

  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiUpdateQuantityRequest.MetaData").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): MetaData {
    reader.beginObject()
    // All bits set means every parameter still counts as missing. Key n clears bit n, so
    // cartChannel clears 0x100 and latAndLong clears 0x400, and an explicit JSON null counts as
    // present.
    var mask = -1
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
    // A key that occurs twice is parsed twice, and the later value is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          stockGeoTypeKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          stockGeoTypeId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          priceGroup = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          includePriceType = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          excludePriceType = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          userSegments = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          additionalContext = nullableListOfCustomInfoAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          cartChannel = nullableCartChannelAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          politicalAreaId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          latAndLong = nullableLatAndLongAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Keys not in options are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly bits 0 to 10 cleared. Example: a body with only zoneId and
    // cartChannel leaves the mask at 0xfffffefe, so the reflective path runs and the other nine
    // fields take their defaults.
    if (mask == 0xfffff800.toInt()) {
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
    // The signature is the eleven field types followed by Int for the mask and the marker class.
    // It must match MetaData's primary constructor exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<MetaData> = this.constructorRef ?: MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, List::class.java, CartChannel::class.java, String::class.java, LatAndLong::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The mask is passed as is, and its set bits above the eleventh are not read by the
    // constructor; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        zoneId,
        stockGeoTypeKey,
        stockGeoTypeId,
        priceGroup,
        includePriceType,
        excludePriceType,
        userSegments,
        additionalContext,
        cartChannel,
        politicalAreaId,
        latAndLong,
        mask,
        null
    )
  }

  /**
   * Throws on a null MetaData. Nullable fields are handed to their adapters, and whether a key
   * then appears with null depends on the writer's serializeNulls setting.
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
