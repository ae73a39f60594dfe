/*
 * Converts OrderDetails.Pickup to and from a JSON object of twelve optional string members, among
 * them address, latitude, longitude and storeId. fromJson accepts keys in any order, matches each
 * to its index in options and stores it in a null-initialised local, then builds the Pickup once
 * the object closes. toJson writes all twelve keys in the table's order. Every member goes through
 * the same String? delegate, so none is required, and unknown keys are skipped.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OrderDetails_PickupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetails.Pickup>() {
  /**
   * Indices 0 through 11 are wired to the when branches in fromJson; any change here must be
   * mirrored there and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "city", "latitude",
      "longitude", "map", "municipal", "name", "qr", "state", "stateDescription", "stateName",
      "storeId")

  /**
   * One delegate, looked up under address, serves all twelve fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  override public fun toString(): String = "GeneratedJsonAdapter(OrderDetails.Pickup)"

  override public fun fromJson(reader: JsonReader): OrderDetails.Pickup {
    reader.beginObject()
    var address: String? = null
    var city: String? = null
    // Coordinates are typed as strings. Moshi's string reading also accepts a JSON number and
    // returns its text, e.g. 19.5 becomes "19.5", which toJson then writes back as a quoted
    // string.
    var latitude: String? = null
    var longitude: String? = null
    var map: String? = null
    var municipal: String? = null
    var name: String? = null
    var qr: String? = null
    var state: String? = null
    var stateDescription: String? = null
    var stateName: String? = null
    var storeId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> latitude = nullableStringAdapter.fromJson(reader)
        3 -> longitude = nullableStringAdapter.fromJson(reader)
        4 -> map = nullableStringAdapter.fromJson(reader)
        5 -> municipal = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> qr = nullableStringAdapter.fromJson(reader)
        8 -> state = nullableStringAdapter.fromJson(reader)
        9 -> stateDescription = nullableStringAdapter.fromJson(reader)
        10 -> stateName = nullableStringAdapter.fromJson(reader)
        11 -> storeId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, which keeps
          // the reader aligned for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDetails.Pickup(
        address = address,
        city = city,
        latitude = latitude,
        longitude = longitude,
        map = map,
        municipal = municipal,
        name = name,
        qr = qr,
        state = state,
        stateDescription = stateDescription,
        stateName = stateName,
        storeId = storeId
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OrderDetails.Pickup?) {
    // A null Pickup throws; wrap with nullSafe() to permit it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in the same order as options; null fields are emitted or dropped according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("map")
    nullableStringAdapter.toJson(writer, value_.map)
    writer.name("municipal")
    nullableStringAdapter.toJson(writer, value_.municipal)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("qr")
    nullableStringAdapter.toJson(writer, value_.qr)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("stateDescription")
    nullableStringAdapter.toJson(writer, value_.stateDescription)
    writer.name("stateName")
    nullableStringAdapter.toJson(writer, value_.stateName)
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }
}
