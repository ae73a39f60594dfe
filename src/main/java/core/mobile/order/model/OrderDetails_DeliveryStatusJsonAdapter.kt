/*
 * Converts OrderDetails.DeliveryStatus to and from a JSON object holding one nullable string
 * status and eight nullable boolean flags. Reading matches each key against the options table and
 * routes it by index to one of two delegate adapters fetched from Moshi at construction. Writing
 * emits every key in the same fixed order. No member is required: an absent key or an explicit
 * null leaves the property null, and unknown keys are skipped.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OrderDetails_DeliveryStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetails.DeliveryStatus>() {
  /**
   * Positions here are the indices matched in fromJson, so inserting or reordering a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentStatus", "isBroken",
      "isCanceled", "isDelayed", "isDelivered", "isInvoiced", "isReadyToPickup", "isReserved",
      "isShipped")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentStatus")

  /**
   * javaObjectType asks for the boxed Boolean so that a JSON null can become Kotlin null; all
   * eight flags share this one delegate.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBroken")

  override public fun toString(): String = "GeneratedJsonAdapter(OrderDetails.DeliveryStatus)"

  /**
   * A local is overwritten each time its key appears, so with a duplicate key the last value wins,
   * e.g. isShipped false then true gives true.
   */
  override public fun fromJson(reader: JsonReader): OrderDetails.DeliveryStatus {
    reader.beginObject()
    var currentStatus: String? = null
    var isBroken: Boolean? = null
    var isCanceled: Boolean? = null
    var isDelayed: Boolean? = null
    var isDelivered: Boolean? = null
    var isInvoiced: Boolean? = null
    var isReadyToPickup: Boolean? = null
    var isReserved: Boolean? = null
    var isShipped: Boolean? = null
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> currentStatus = nullableStringAdapter.fromJson(reader)
        1 -> isBroken = nullableBooleanAdapter.fromJson(reader)
        2 -> isCanceled = nullableBooleanAdapter.fromJson(reader)
        3 -> isDelayed = nullableBooleanAdapter.fromJson(reader)
        4 -> isDelivered = nullableBooleanAdapter.fromJson(reader)
        5 -> isInvoiced = nullableBooleanAdapter.fromJson(reader)
        6 -> isReadyToPickup = nullableBooleanAdapter.fromJson(reader)
        7 -> isReserved = nullableBooleanAdapter.fromJson(reader)
        8 -> isShipped = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDetails.DeliveryStatus(
        currentStatus = currentStatus,
        isBroken = isBroken,
        isCanceled = isCanceled,
        isDelayed = isDelayed,
        isDelivered = isDelivered,
        isInvoiced = isInvoiced,
        isReadyToPickup = isReadyToPickup,
        isReserved = isReserved,
        isShipped = isShipped
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OrderDetails.DeliveryStatus?) {
    // A null value is rejected rather than written; wrapping with nullSafe() handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names of null properties are still written; whether they appear as JSON null or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("currentStatus")
    nullableStringAdapter.toJson(writer, value_.currentStatus)
    writer.name("isBroken")
    nullableBooleanAdapter.toJson(writer, value_.isBroken)
    writer.name("isCanceled")
    nullableBooleanAdapter.toJson(writer, value_.isCanceled)
    writer.name("isDelayed")
    nullableBooleanAdapter.toJson(writer, value_.isDelayed)
    writer.name("isDelivered")
    nullableBooleanAdapter.toJson(writer, value_.isDelivered)
    writer.name("isInvoiced")
    nullableBooleanAdapter.toJson(writer, value_.isInvoiced)
    writer.name("isReadyToPickup")
    nullableBooleanAdapter.toJson(writer, value_.isReadyToPickup)
    writer.name("isReserved")
    nullableBooleanAdapter.toJson(writer, value_.isReserved)
    writer.name("isShipped")
    nullableBooleanAdapter.toJson(writer, value_.isShipped)
    writer.endObject()
  }
}
