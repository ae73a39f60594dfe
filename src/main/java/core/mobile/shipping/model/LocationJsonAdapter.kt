/*
 * Converts Location to and from JSON for Moshi, with latitude and longitude required and page
 * optional. fromJson records in a bit mask whether page appeared. If it did, the normal
 * constructor is used. Otherwise a synthetic default-argument constructor is looked up by
 * reflection, cached in constructorRef, and called with the mask so Kotlin supplies page's
 * default. toJson always writes the three keys in the same order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * Indices 0 to 2 must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "latitude",
      "longitude",
      "page"
  )

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "latitude")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(Location)") }

  override fun fromJson(reader: JsonReader): Location {
    var latitude: Double? = null
    var longitude: Double? = null
    var page : Int? = null
    // All bits set means every defaultable parameter takes its default; page is parameter index 2,
    // so ANDing with 0xfffffffb clears bit 2 and marks page as supplied, turning -1 into
    // 0xfffffffb (-5).
    var constructorMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws here, while a missing key is only caught after the loop
          // by missingProperty.
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        }

        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        }
        2 -> {
          page = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null for page also clears the bit, so null is passed as given rather
          // than defaulted.
          constructorMask = constructorMask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This equality holds only when page was present.
    if (constructorMask == 0xfffffffb.toInt()) {
      return Location(
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          page = page
      )
    }

    // "page" was absent, so the default-argument constructor supplies its default.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The signature is the three fields, the Int mask and the marker type; it must match
      // Location's declared parameters or getDeclaredConstructor throws NoSuchMethodException.
      localConstructor =
          Location::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // Passing null for the marker matches the synthetic signature; because bit 2 is still set, the
    // page argument is ignored and the default is used.
    return localConstructor.newInstance(
        latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        page,
        constructorMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    // A null page is dropped by a writer with serializeNulls off, and reading that output back
    // restores the null default.
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
