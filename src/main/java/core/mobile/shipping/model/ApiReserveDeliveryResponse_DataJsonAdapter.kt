/*
 * Reads and writes ApiReserveDeliveryResponse.Data as a JSON object with the keys reservations,
 * reservationAlerts and reservationNumber, each handled by its own adapter built once from the
 * Moshi instance. Only reservations is required. fromJson gathers the fields into nullable locals
 * while walking the object and checks reservations only after the object is closed. toJson names
 * all three keys in a fixed order.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.ApiAlertItem
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiReserveDeliveryResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReserveDeliveryResponse.Data>() {

	/**
	 * The when branches in fromJson depend on this order: 0 is reservations, 1 is
	 * reservationAlerts and 2 is reservationNumber.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("reservations", "reservationAlerts", "reservationNumber")
	private val listOfReservationAdapter: JsonAdapter<List<Reservation>> = StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, Reservation::class.java), "reservations", "adapter(...)")
	private val nullableListOfApiAlertItemAdapter: JsonAdapter<List<ApiAlertItem>?> = StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, ApiAlertItem::class.java), "reservationAlerts", "adapter(...)")
	private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "reservationNumber", "adapter(...)")

	override fun toJson(writer: JsonWriter, value_: ApiReserveDeliveryResponse.Data?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		} else {
			writer.beginObject()
			writer.name("reservations")
			listOfReservationAdapter.toJson(writer, value_.reservations)
			writer.name("reservationAlerts")
			nullableListOfApiAlertItemAdapter.toJson(writer, value_.reservationAlerts)
			writer.name("reservationNumber")
			nullableStringAdapter.toJson(writer, value_.reservationNumber)
			writer.endObject()
		}
	}

	override fun toString(): String {
		return helpers.StringBuilderAppender.buildString(53, "GeneratedJsonAdapter(ApiReserveDeliveryResponse.Data)")
	}

	override fun fromJson(reader: JsonReader): ApiReserveDeliveryResponse.Data {
		reader.beginObject()
		// Nullable locals let the code tell an absent key from a read one, and reservations stays
		// null until its key is read.
		var reservations: List<Reservation>? = null
		var reservationAlerts: List<ApiAlertItem>? = null
		var reservationNumber: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					reservations = this.listOfReservationAdapter.fromJson(reader)
					// An explicit "reservations": null fails here, inside the loop, before the
					// missing-property check is reached.
					if (reservations == null) {
						throw Util.unexpectedNull("reservations", "reservations", reader)
					}
				}

				// Alerts and number accept null or may be absent, and in either case they stay
				// null in the result.
				1 -> reservationAlerts = this.nullableListOfApiAlertItemAdapter.fromJson(reader)
				2 -> reservationNumber = this.nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// For {"reservationNumber":"A"} the loop ends with reservations still null, so
		// missingProperty is thrown even though the object was well formed.
		if (reservations == null) {
			throw Util.missingProperty("reservations", "reservations", reader)
		} else {
			return ApiReserveDeliveryResponse.Data(reservations, reservationAlerts, reservationNumber)
		}
	}
}
