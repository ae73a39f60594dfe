/*
 * Converts SavedDeliveryGroup to and from a JSON object with eight optional members, each routed
 * to a nested adapter for its type. Writing emits all eight names in declaration order. Reading
 * walks the object once, matching names by their position in options, skipping unknown ones and
 * storing whatever each nested adapter returns. Because every field is nullable, a missing key and
 * an explicit null both yield null, and nothing here throws for absent data.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

public class SavedDeliveryGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedDeliveryGroup>() {
  /**
   * The index order here must match the when branches in fromJson. Position 7 is customInfo, so
   * reordering this list without them would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroupId", "deliveryMethod",
      "recipient", "shippingAddress", "slot", "pickup", "deliveryCost", "customInfo")

  /**
   * Shared by deliveryGroupId and deliveryMethod, which are both String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "deliveryGroupId", "adapter(...)")

  private val nullableRecipientAdapter: JsonAdapter<Recipient?> =
      StringBuilderAppender.adapter(moshi, Recipient::class.java, "recipient", "adapter(...)")

  private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> =
      StringBuilderAppender.adapter(moshi, ShippingAddress::class.java, "shippingAddress", "adapter(...)")

  private val nullableSlotAdapter: JsonAdapter<Slot?> =
      StringBuilderAppender.adapter(moshi, Slot::class.java, "slot", "adapter(...)")

  private val nullablePickupAdapter: JsonAdapter<Pickup?> =
      StringBuilderAppender.adapter(moshi, Pickup::class.java, "pickup", "adapter(...)")

  private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> =
      StringBuilderAppender.adapter(moshi, DeliveryCost::class.java, "deliveryCost", "adapter(...)")

  /**
   * The element type is carried by Types.newParameterizedType, so the list adapter is resolved for
   * List<SpecialProductInfo> rather than a raw List.
   */
  private val nullableListOfSpecialProductInfoAdapter:
      JsonAdapter<List<SpecialProductInfo>?> = StringBuilderAppender.adapter(moshi,
          Types.newParameterizedType(List::class.java, SpecialProductInfo::class.java), "customInfo",
          "adapter(...)")

  override fun toJson(writer: JsonWriter, value_: SavedDeliveryGroup?) {
    // Only the group itself must be non-null; its null fields are handed to the nested adapters as
    // they are.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryGroupId")
    nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
    writer.name("deliveryMethod")
    nullableStringAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("recipient")
    nullableRecipientAdapter.toJson(writer, value_.recipient)
    writer.name("shippingAddress")
    nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.name("slot")
    nullableSlotAdapter.toJson(writer, value_.slot)
    writer.name("pickup")
    nullablePickupAdapter.toJson(writer, value_.pickup)
    writer.name("deliveryCost")
    nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)
    writer.name("customInfo")
    nullableListOfSpecialProductInfoAdapter.toJson(writer, value_.customInfo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SavedDeliveryGroup {
    var deliveryGroupId: String? = null
    var deliveryMethod: String? = null
    var recipient: Recipient? = null
    var shippingAddress: ShippingAddress? = null
    var slot: Slot? = null
    var pickup: Pickup? = null
    var deliveryCost: DeliveryCost? = null
    var customInfo: List<SpecialProductInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key replaces the earlier value, so an object with slot given twice, the second
      // time as null, ends with slot null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
        1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
        2 -> recipient = nullableRecipientAdapter.fromJson(reader)
        3 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
        4 -> slot = nullableSlotAdapter.fromJson(reader)
        5 -> pickup = nullablePickupAdapter.fromJson(reader)
        6 -> deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
        7 -> customInfo = nullableListOfSpecialProductInfoAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // No missing-property checks are needed here, because a key absent from the JSON simply leaves
    // its local at null.
    return SavedDeliveryGroup(
      deliveryGroupId = deliveryGroupId,
      deliveryMethod = deliveryMethod,
      recipient = recipient,
      shippingAddress = shippingAddress,
      slot = slot,
      pickup = pickup,
      deliveryCost = deliveryCost,
      customInfo = customInfo
    )
  }

  /**
   * The first argument, 40, equals the length of the literal that follows.
   */
  override fun toString(): String = StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(SavedDeliveryGroup)")
}
