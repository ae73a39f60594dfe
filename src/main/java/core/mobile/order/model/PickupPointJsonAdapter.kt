/*
 * Converts PickupPoint to and from a flat JSON object of twelve fields, each a string or null,
 * using a single shared nullable String adapter. fromJson walks the object key by key, routes each
 * recognised name by its index in the options table, skips anything else and builds PickupPoint
 * once the object closes. A missing key yields null, and a duplicated key keeps the value read
 * last. toJson emits all twelve names in the table's order and throws on a null top-level value,
 * which callers must wrap with nullSafe to allow.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for PickupPoint.
 */
class PickupPointJsonAdapter(moshi: Moshi) :
  JsonAdapter<PickupPoint>() {
  /**
   * Indices 0 to 11 in this list line up with the when branches below; inserting a name in the
   * middle shifts every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "address", "latitude", "longitude", "map",
      "qr", "city", "municipal", "state", "stateDescription", "stateName", "storeId")

  /**
   * Reused for all twelve properties since each is String?; no qualifiers are requested.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): PickupPoint {
    reader.beginObject()
    var name: String? = null

    var address: String? = null

    var latitude: String? = null

    var longitude: String? = null

    var map: String? = null

    var qr: String? = null

    var city: String? = null

    var municipal: String? = null

    var state: String? = null

    var stateDescription: String? = null

    var stateName: String? = null

    var storeId: String? = null

    while (reader.hasNext()) {
      // A -1 result means the key is not one of the twelve names, for instance "openingHours", and
      // its value is discarded.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Both the name and its entire value must be skipped, or the next hasNext and selectName
          // calls would land inside the unknown value.
          reader.skipName()
          reader.skipValue()
        }

        // Explicit JSON null and an absent "name" key both end as null here.
        0 -> name = nullableStringAdapter.fromJson(reader)

        1 -> address = nullableStringAdapter.fromJson(reader)

        2 -> latitude = nullableStringAdapter.fromJson(reader)

        3 -> longitude = nullableStringAdapter.fromJson(reader)

        4 -> map = nullableStringAdapter.fromJson(reader)

        5 -> qr = nullableStringAdapter.fromJson(reader)

        6 -> city = nullableStringAdapter.fromJson(reader)

        7 -> municipal = nullableStringAdapter.fromJson(reader)

        8 -> state = nullableStringAdapter.fromJson(reader)

        9 -> stateDescription = nullableStringAdapter.fromJson(reader)

        10 -> stateName = nullableStringAdapter.fromJson(reader)

        11 -> storeId = nullableStringAdapter.fromJson(reader)

        else -> {}
      }
    }
    // Closes the object the loop drained; the constructor then receives whatever each local last
    // held, null for any key never seen.
    reader.endObject()
    return PickupPoint(
        name = name,
        address = address,
        latitude = latitude,
        longitude = longitude,
        map = map,
        qr = qr,
        city = city,
        municipal = municipal,
        state = state,
        stateDescription = stateDescription,
        stateName = stateName,
        storeId = storeId,
    )
  }

  /**
   * Output order follows these calls, not the order keys arrived in when parsed, so a round trip
   * may reorder keys and drop unknown ones.
   */
  override fun toJson(writer: JsonWriter, value_: PickupPoint?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)

    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)

    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)

    writer.name("map")
    nullableStringAdapter.toJson(writer, value_.map)

    writer.name("qr")
    nullableStringAdapter.toJson(writer, value_.qr)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("municipal")
    nullableStringAdapter.toJson(writer, value_.municipal)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.name("stateDescription")
    nullableStringAdapter.toJson(writer, value_.stateDescription)

    writer.name("stateName")
    nullableStringAdapter.toJson(writer, value_.stateName)

    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value_.storeId)

    // Null properties are passed through as nulls, and the writer's serializeNulls setting decides
    // whether their keys appear.
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PickupPoint").append(')')
  }
}
