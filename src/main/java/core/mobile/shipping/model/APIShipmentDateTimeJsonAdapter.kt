/*
 * Reads and writes APIShipmentDateTime as a JSON object with the keys PM, AM, ALL_DAY and Night.
 * Each value goes through one shared nullable DeliverySlots adapter obtained from Moshi. fromJson
 * starts all four fields at null, fills only the keys it finds and skips any others, and toJson
 * names all four keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIShipmentDateTimeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIShipmentDateTime>() {
  /**
   * Each name's position in this list is the branch number in fromJson's when, so reordering it
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PM", "AM", "ALL_DAY", "Night")

  private val nullableDeliverySlotsAdapter: JsonAdapter<DeliverySlots?> =
      moshi.adapter(DeliverySlots::class.java, emptySet(), "PM")

  override fun toString(): String = "GeneratedJsonAdapter(APIShipmentDateTime)"

  override fun fromJson(reader: JsonReader): APIShipmentDateTime {
    var PM: DeliverySlots? = null
    var AM: DeliverySlots? = null
    var ALL_DAY: DeliverySlots? = null
    var Night: DeliverySlots? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> PM = nullableDeliverySlotsAdapter.fromJson(reader)

        1 -> AM = nullableDeliverySlotsAdapter.fromJson(reader)

        2 -> ALL_DAY = nullableDeliverySlotsAdapter.fromJson(reader)

        3 -> Night = nullableDeliverySlotsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key. A key that
          // never appears leaves its field null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIShipmentDateTime(
        PM = PM,
        AM = AM,
        ALL_DAY = ALL_DAY,
        Night = Night,
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIShipmentDateTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PM")
    nullableDeliverySlotsAdapter.toJson(writer, value_.PM)

    writer.name("AM")
    nullableDeliverySlotsAdapter.toJson(writer, value_.AM)

    writer.name("ALL_DAY")
    nullableDeliverySlotsAdapter.toJson(writer, value_.ALL_DAY)

    writer.name("Night")
    nullableDeliverySlotsAdapter.toJson(writer, value_.Night)

    writer.endObject()
  }
}
