/*
 * Converts Reservation to and from JSON for Moshi, using the property names as keys for all eleven
 * fields. One shared string adapter serves the nine string fields, while slot dates and the alert
 * list use their own delegate adapters, resolved once at construction. fromJson accepts keys in
 * any order and fills locals that start as null. toJson writes the fields in a fixed order.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.ApiAlertItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ReservationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reservation>() {
  /**
   * Key order here sets the indexes selectName returns in fromJson, where 0 is deliveryGroupId and
   * 10 is confirmationCreatedAt; inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroupId", "description",
      "slotDate", "deliveryMethod", "slotId", "status", "reservationId", "reservationCreatedAt",
      "reservationExpiresAt", "reservationAlerts", "confirmationCreatedAt")

  /**
   * The last argument only names the property in error messages; this one adapter is reused for
   * every string property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "deliveryGroupId")

  private val nullableSlotDateAdapter: JsonAdapter<SlotDate?> = moshi.adapter<SlotDate?>(SlotDate::class.java,
      emptySet(), "slotDate")

  /**
   * Built from a parameterized List type so the ApiAlertItem element type survives erasure at
   * runtime.
   */
  private val nullableListOfApiAlertItemAdapter: JsonAdapter<List<ApiAlertItem>?> =
      moshi.adapter<List<ApiAlertItem>?>(Types.newParameterizedType(List::class.java,
      ApiAlertItem::class.java), emptySet(), "reservationAlerts")

  override fun toJson(writer: JsonWriter, value_: Reservation?) {
    // Only a null Reservation is rejected here; wrapping the adapter with nullSafe() writes JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null property values are still handed to the delegates, so whether such keys appear depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deliveryGroupId")
    nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("slotDate")
    nullableSlotDateAdapter.toJson(writer, value_.slotDate)
    writer.name("deliveryMethod")
    nullableStringAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("slotId")
    nullableStringAdapter.toJson(writer, value_.slotId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("reservationId")
    nullableStringAdapter.toJson(writer, value_.reservationId)
    writer.name("reservationCreatedAt")
    nullableStringAdapter.toJson(writer, value_.reservationCreatedAt)
    writer.name("reservationExpiresAt")
    nullableStringAdapter.toJson(writer, value_.reservationExpiresAt)
    writer.name("reservationAlerts")
    nullableListOfApiAlertItemAdapter.toJson(writer, value_.reservationAlerts)
    writer.name("confirmationCreatedAt")
    nullableStringAdapter.toJson(writer, value_.confirmationCreatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Reservation)"

  override fun fromJson(reader: JsonReader): Reservation {
    // Any key absent from the JSON leaves its local null, which becomes a null property rather
    // than an error.
    var deliveryGroupId: String? = null

    var description: String? = null

    var slotDate: SlotDate? = null

    var deliveryMethod: String? = null

    var slotId: String? = null

    var status: String? = null

    var reservationId: String? = null

    var reservationCreatedAt: String? = null

    var reservationExpiresAt: String? = null

    var reservationAlerts: List<ApiAlertItem>? = null

    var confirmationCreatedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)

        1 -> description = nullableStringAdapter.fromJson(reader)

        2 -> slotDate = nullableSlotDateAdapter.fromJson(reader)

        3 -> deliveryMethod = nullableStringAdapter.fromJson(reader)

        4 -> slotId = nullableStringAdapter.fromJson(reader)

        5 -> status = nullableStringAdapter.fromJson(reader)

        6 -> reservationId = nullableStringAdapter.fromJson(reader)

        7 -> reservationCreatedAt = nullableStringAdapter.fromJson(reader)

        8 -> reservationExpiresAt = nullableStringAdapter.fromJson(reader)

        9 -> reservationAlerts = nullableListOfApiAlertItemAdapter.fromJson(reader)

        10 -> confirmationCreatedAt = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next key, so extra fields are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building the object cannot fail on missing data, because every parameter accepts null.
    return Reservation(
        deliveryGroupId = deliveryGroupId,
        description = description,
        slotDate = slotDate,
        deliveryMethod = deliveryMethod,
        slotId = slotId,
        status = status,
        reservationId = reservationId,
        reservationCreatedAt = reservationCreatedAt,
        reservationExpiresAt = reservationExpiresAt,
        reservationAlerts = reservationAlerts,
        confirmationCreatedAt = confirmationCreatedAt
    )
  }
}
