/*
 * Reads and writes AvailableShippingOption as a JSON object with three optional boolean flags,
 * sharing one nullable Boolean adapter across them. Matched keys set their local, and unknown keys
 * are skipped. A flag whose key is missing is left null rather than false. Writing emits all three
 * names every time, so absent flags come out as explicit nulls.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableShippingOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableShippingOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "isPickupInStore",
      "isHomeDelivery",
      "isSiteToStore",
  )

  /**
   * javaObjectType requests the boxed Boolean, so JSON null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isPickupInStore")

  override fun toString(): String = "GeneratedJsonAdapter(${"AvailableShippingOption"})"

  override fun fromJson(reader: JsonReader): AvailableShippingOption {
    var isPickupInStore: Boolean? = null
    var isHomeDelivery: Boolean? = null
    var isSiteToStore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. Each index follows the order given to options.
      when (reader.selectName(options)) {
        0 -> {
          // isPickupInStore
          isPickupInStore = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          // isHomeDelivery
          isHomeDelivery = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          // isSiteToStore
          isSiteToStore = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object yields an instance with all three flags null.
    return AvailableShippingOption(
        isPickupInStore = isPickupInStore,
        isHomeDelivery = isHomeDelivery,
        isSiteToStore = isSiteToStore,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailableShippingOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("isPickupInStore")
      nullableBooleanAdapter.toJson(writer, value_.isPickupInStore)
      name("isHomeDelivery")
      nullableBooleanAdapter.toJson(writer, value_.isHomeDelivery)
      name("isSiteToStore")
      nullableBooleanAdapter.toJson(writer, value_.isSiteToStore)
      endObject()
    }
  }
}
