/*
 * Converts ShippingOptions to and from JSON with Moshi. fromJson reads each known key through one
 * shared nullable Boolean adapter and records in a bitmask which keys appeared. If all five keys
 * appeared, it calls the primary constructor. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, so each missing flag takes its declared default of false. toJson
 * always writes all five keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShippingOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingOptions>() {
  /**
   * The order here sets which selectName result, 0 to 4, each key returns, and so which mask bit
   * that key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isHDAvailable", "isCCAvailable",
      "isSSAvailable", "isFreeShipping", "isBuyAtStore")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHomeDeliveryAvailable")

  /**
   * Caches the reflective constructor lookup across calls; if two threads race, the lookup just
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingOptions>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingOptions").append(')') }

  override fun fromJson(reader: JsonReader): ShippingOptions {
    var isHomeDeliveryAvailable: Boolean? = null
    var isClickAndCollectAvailable: Boolean? = null
    var isSiteToStoreAvailable: Boolean? = null
    var isFreeShipping: Boolean? = null
    var isBuyAtStore: Boolean? = null
    // A bit still set marks a property missing from the JSON; its default value is used then.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isHomeDeliveryAvailable = nullableBooleanAdapter.fromJson(reader)
          // A JSON null still clears this bit, so the property becomes null rather than its
          // default false.
          mask = mask and 0x1.inv()
        }
        1 -> {
          isClickAndCollectAvailable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          isSiteToStoreAvailable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          isFreeShipping = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          isBuyAtStore = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name so that skipValue can discard its value, whatever
          // type it is.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 0x1 through 0x10 leaves -32, so this branch runs only when
    // all five keys were present.
    if (mask == -32) {
      return ShippingOptions(
          isHomeDeliveryAvailable = isHomeDeliveryAvailable,
          isClickAndCollectAvailable = isClickAndCollectAvailable,
          isSiteToStoreAvailable = isSiteToStoreAvailable,
          isFreeShipping = isFreeShipping,
          isBuyAtStore = isBuyAtStore
      )
    }
    // Example: if the JSON holds only isHDAvailable and isFreeShipping, clearing 0x1 and 0x8 from
    // -1 gives -10. The bits 0x2, 0x4 and 0x10 are still set, so the constructor uses false for
    // the other three flags.
    val localConstructor: Constructor<ShippingOptions> = this.constructorRef
        ?: ShippingOptions::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter required by this constructor's signature.
    return localConstructor.newInstance(
        isHomeDeliveryAvailable,
        isClickAndCollectAvailable,
        isSiteToStoreAvailable,
        isFreeShipping,
        isBuyAtStore,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShippingOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isHDAvailable")
    nullableBooleanAdapter.toJson(writer, value_.isHomeDeliveryAvailable)
    writer.name("isCCAvailable")
    nullableBooleanAdapter.toJson(writer, value_.isClickAndCollectAvailable)
    writer.name("isSSAvailable")
    nullableBooleanAdapter.toJson(writer, value_.isSiteToStoreAvailable)
    writer.name("isFreeShipping")
    nullableBooleanAdapter.toJson(writer, value_.isFreeShipping)
    writer.name("isBuyAtStore")
    nullableBooleanAdapter.toJson(writer, value_.isBuyAtStore)
    writer.endObject()
  }
}
