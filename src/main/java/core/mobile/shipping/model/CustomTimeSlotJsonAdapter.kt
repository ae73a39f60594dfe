/*
 * Converts CustomTimeSlot to and from a JSON object with seven keys. fromJson reads each known key
 * through one of three delegate adapters, with the string adapter shared by five properties. It
 * skips unknown keys and calls the constructor directly, since no property has a default. toJson
 * writes all seven keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class CustomTimeSlotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomTimeSlot>() {
  /**
   * These positions are the indices selectName returns and the when branches in fromJson match on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options
          .of(
              "deliveryCost",
              "description",
              "slotId",
              "slotType",
              "timeRange",
              "slotLabel",
              "restrictedSlot",
          )

  private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> =
      StringBuilderAppender.adapter(moshi, DeliveryCost::class.java, "deliveryCost", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "description", "adapter(...)")

  /**
   * Uses the boxed Boolean type so that a JSON null can come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "restrictedSlot", "adapter(...)")

  /**
   * Capacity 36 equals the result length: 21 for the prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("CustomTimeSlot").append(')').toString()

  override fun fromJson(reader: JsonReader): CustomTimeSlot {
    var deliveryCost: DeliveryCost? = null
    var description: String? = null
    var slotId: String? = null
    var slotType: String? = null
    var timeRange: String? = null
    var slotLabel: String? = null
    // Keys missing from the input leave these at null, and a key given twice keeps its last value.
    var restrictedSlot: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
          {
            deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
          }

        1 -> 
          {
            description = nullableStringAdapter.fromJson(reader)
          }

        2 -> 
          {
            slotId = nullableStringAdapter.fromJson(reader)
          }

        3 -> 
          {
            slotType = nullableStringAdapter.fromJson(reader)
          }

        4 -> 
          {
            timeRange = nullableStringAdapter.fromJson(reader)
          }

        5 -> 
          {
            slotLabel = nullableStringAdapter.fromJson(reader)
          }

        6 -> 
          {
            restrictedSlot = nullableBooleanAdapter.fromJson(reader)
          }

        -1 -> 
          {
            // The unmatched name is still pending after selectName, so it is skipped before its
            // value.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // No bit mask or reflective constructor is needed here because every parameter is passed
    // explicitly.
    return CustomTimeSlot(
        deliveryCost = deliveryCost,
        description = description,
        slotId = slotId,
        slotType = slotType,
        timeRange = timeRange,
        slotLabel = slotLabel,
        restrictedSlot = restrictedSlot,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomTimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to their adapters as well; the writer's serializeNulls setting decides
    // whether they show up in the output.
    writer.beginObject()
    writer.name("deliveryCost")
    nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("slotId")
    nullableStringAdapter.toJson(writer, value_.slotId)
    writer.name("slotType")
    nullableStringAdapter.toJson(writer, value_.slotType)
    writer.name("timeRange")
    nullableStringAdapter.toJson(writer, value_.timeRange)
    writer.name("slotLabel")
    nullableStringAdapter.toJson(writer, value_.slotLabel)
    writer.name("restrictedSlot")
    nullableBooleanAdapter.toJson(writer, value_.restrictedSlot)
    writer.endObject()
  }
}
