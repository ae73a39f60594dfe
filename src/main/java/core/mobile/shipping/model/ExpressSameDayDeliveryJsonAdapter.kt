/*
 * Converts ExpressSameDayDelivery to and from a JSON object with eight keys. Each value goes to an
 * adapter obtained from the Moshi instance at construction. toJson writes all eight keys in
 * declaration order. fromJson walks the object's keys, maps each through options to an index, and
 * stores the decoded value in a local. It builds the object once the JSON object ends. Every
 * constructor parameter is nullable and has no default, so no bit mask or reflective constructor
 * is needed: absent keys simply stay null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ExpressSameDayDeliveryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressSameDayDelivery>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryCharges", "deliverySlots",
      "description", "displayOrder", "defaultSelected", "type", "nextSlotStartDtUtc",
      "bestAvailableSlot")

  private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> =
      moshi.adapter(DeliveryCharges::class.java, emptySet(),
      "deliveryCharges")

  /**
   * Builds the parameterized type List<DeliveryExpressSlot> so elements are decoded as
   * DeliveryExpressSlot.
   */
  private val nullableListOfDeliveryExpressSlotAdapter: JsonAdapter<List<DeliveryExpressSlot>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeliveryExpressSlot::class.java), emptySet(), "deliverySlots")

  private val nullableDescriptionAdapter: JsonAdapter<Description?> =
      moshi.adapter(Description::class.java, emptySet(), "description")

  /**
   * javaObjectType selects the boxed Integer so the adapter can carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayOrder")

  /**
   * Boxed Boolean for the same reason as the Int adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultSelected")

  /**
   * Shared by type and nextSlotStartDtUtc.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBestAvailableSlotAdapter: JsonAdapter<BestAvailableSlot?> =
      moshi.adapter(BestAvailableSlot::class.java, emptySet(), "bestAvailableSlot")

  override fun toJson(writer: JsonWriter, value: ExpressSameDayDelivery?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryCharges")
    nullableDeliveryChargesAdapter.toJson(writer, value.deliveryCharges)


    writer.name("deliverySlots")
    nullableListOfDeliveryExpressSlotAdapter.toJson(writer, value.deliverySlots)


    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value.description)


    writer.name("displayOrder")
    nullableIntAdapter.toJson(writer, value.displayOrder)


    writer.name("defaultSelected")
    nullableBooleanAdapter.toJson(writer, value.defaultSelected)


    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)


    writer.name("nextSlotStartDtUtc")
    nullableStringAdapter.toJson(writer, value.nextSlotStartDtUtc)


    writer.name("bestAvailableSlot")
    nullableBestAvailableSlotAdapter.toJson(writer, value.bestAvailableSlot)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ExpressSameDayDelivery {
    var deliveryCharges: DeliveryCharges? = null
    var deliverySlots: List<DeliveryExpressSlot>? = null
    var description: Description? = null
    var displayOrder: Int? = null
    var defaultSelected: Boolean? = null
    var type: String? = null
    var nextSlotStartDtUtc: String? = null
    var bestAvailableSlot: BestAvailableSlot? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // Returns -1 for a name not in options; that name and its value are skipped, so extra keys
      // do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
        1 -> deliverySlots = nullableListOfDeliveryExpressSlotAdapter.fromJson(reader)
        2 -> description = nullableDescriptionAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value.
        3 -> displayOrder = nullableIntAdapter.fromJson(reader)
        4 -> defaultSelected = nullableBooleanAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
        7 -> bestAvailableSlot = nullableBestAvailableSlotAdapter.fromJson(reader)
      }
    }
   reader.endObject()
    // Example: an object with only type and displayOrder yields those two values and null in the
    // other six properties.
    return ExpressSameDayDelivery(
        deliveryCharges = deliveryCharges,
        deliverySlots = deliverySlots,
        description = description,
        displayOrder = displayOrder,
        defaultSelected = defaultSelected,
        type = type,
        nextSlotStartDtUtc = nextSlotStartDtUtc,
        bestAvailableSlot = bestAvailableSlot
    )
  }

  /**
   * Capacity 44 equals the length of the appended text.
   */
  override fun toString(): String =
      buildString(44) { append("GeneratedJsonAdapter(ExpressSameDayDelivery)") }
}
