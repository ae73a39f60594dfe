/*
 * Reads and writes ReservationData as a JSON object, delegating each field to a Moshi adapter
 * resolved once at construction. fromJson fills locals that start as null, so any field missing
 * from the input stays null in the result. toJson writes all five names in a fixed order, with
 * nulls where values are absent. Because one string adapter serves two fields, both string fields
 * follow the same conversion rules.
 */
package core.mobile.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.shipping.model.Reservation

class ReservationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationData>() {
  /**
   * The index order here decides the numbers in fromJson's when, reservations at 0 through
   * fraudResults at 4, so reordering one list without the other would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "reservations",
          "incompatibleCartLineIds",
          "paymentOption",
          "cartId",
          "fraudResults"
      )

  private val nullableListOfReservationAdapter: JsonAdapter<List<Reservation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reservation::class.java), emptySet(), "reservations")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "incompatibleCartLineIds")

  /**
   * Reused for both paymentOption and cartId, even though it is looked up under the paymentOption
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentOption")

  private val nullableFraudResultsAdapter: JsonAdapter<FraudResults?> =
      moshi.adapter(FraudResults::class.java, emptySet(), "fraudResults")

  override fun toString(): String = "GeneratedJsonAdapter(ReservationData)"

  override fun fromJson(reader: JsonReader): ReservationData {
    reader.beginObject()

    var reservations: List<Reservation>? = null
    var incompatibleCartLineIds: List<String>? = null
    var paymentOption: String? = null
    var cartId: String? = null
    var fraudResults: FraudResults? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reservations = nullableListOfReservationAdapter.fromJson(reader)
        1 -> incompatibleCartLineIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> paymentOption = nullableStringAdapter.fromJson(reader)
        3 -> cartId = nullableStringAdapter.fromJson(reader)
        4 -> fraudResults = nullableFraudResultsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReservationData(
        reservations,
        incompatibleCartLineIds,
        paymentOption,
        cartId,
        fraudResults
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReservationData?) {
    // Only a non-null value can be written; a caller that needs null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservations")
    nullableListOfReservationAdapter.toJson(writer, value_.reservations)
    writer.name("incompatibleCartLineIds")
    nullableListOfStringAdapter.toJson(writer, value_.incompatibleCartLineIds)
    writer.name("paymentOption")
    nullableStringAdapter.toJson(writer, value_.paymentOption)
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("fraudResults")
    nullableFraudResultsAdapter.toJson(writer, value_.fraudResults)
    writer.endObject()
  }
}
