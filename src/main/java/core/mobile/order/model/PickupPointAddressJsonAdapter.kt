/*
 * Converts PickupPointAddress to and from a JSON object whose nine fields are all strings or null,
 * sharing one nullable String adapter across every field. fromJson matches each key against a
 * fixed options table, so a key that is missing stays null and a key that repeats keeps its last
 * value. toJson writes all nine keys in one fixed order. A null top-level value is rejected on
 * write instead of being emitted as JSON null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for PickupPointAddress.
 */
class PickupPointAddressJsonAdapter(moshi: Moshi) :
  JsonAdapter<PickupPointAddress>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("addressLine1",
      "addressLine2", "addressLine3", "city", "country", "latitude", "longitude", "municipal",
      "state")

  /**
   * One instance serves all nine properties because they share the type String?, and no qualifier
   * annotations are applied.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "addressLine1")

  override fun fromJson(reader: JsonReader): PickupPointAddress {
    reader.beginObject()
    var addressLine1: String? = null

    var addressLine2: String? = null

    var addressLine3: String? = null

    var city: String? = null

    var country: String? = null

    var latitude: String? = null

    var longitude: String? = null

    var municipal: String? = null

    var state: String? = null

    while (reader.hasNext()) {
      // selectName returns -1 for a key outside options; for example, {"zip":"1","city":"X"} skips
      // zip and sets city to "X".
      when (reader.selectName(this.options)) {
        -1 -> {
          // The unmatched key and its whole value, nested objects or arrays included, are consumed
          // so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null and an absent key both leave the local as null, so the two cases cannot be
        // told apart afterwards.
        0 -> addressLine1 = nullableStringAdapter.fromJson(reader)

        1 -> addressLine2 = nullableStringAdapter.fromJson(reader)

        2 -> addressLine3 = nullableStringAdapter.fromJson(reader)

        3 -> city = nullableStringAdapter.fromJson(reader)

        4 -> country = nullableStringAdapter.fromJson(reader)

        5 -> latitude = nullableStringAdapter.fromJson(reader)

        6 -> longitude = nullableStringAdapter.fromJson(reader)

        7 -> municipal = nullableStringAdapter.fromJson(reader)

        8 -> state = nullableStringAdapter.fromJson(reader)

        else -> {}
      }
    }
    reader.endObject()
    return PickupPointAddress(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressLine3 = addressLine3,
        city = city,
        country = country,
        latitude = latitude,
        longitude = longitude,
        municipal = municipal,
        state = state,
    )
  }

  /**
   * Every property is written, nulls included; whether a null key appears in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PickupPointAddress?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value_.addressLine1)

    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)

    writer.name("addressLine3")
    nullableStringAdapter.toJson(writer, value_.addressLine3)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)

    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)

    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)

    writer.name("municipal")
    nullableStringAdapter.toJson(writer, value_.municipal)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PickupPointAddress").append(')')
  }
}
