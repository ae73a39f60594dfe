/*
 * Reads and writes DeliveryOrder as a JSON object of eight keys, and hands each value to a Moshi
 * adapter for its type, built once in the constructor. fromJson fills one local per key as names
 * arrive in any order, skips unknown names, and builds the object at the end, leaving absent keys
 * null. toJson writes all eight keys in a fixed order and rejects a null DeliveryOrder.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryOrderJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryOrder>() {
    /**
     * Positions in this list are the numbers matched in fromJson's when, with deliveryMethod at 0
     * through slot at 7, so inserting or reordering a name means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryMethod",
            "deliveryOrderId", "displayOrder", "pickup", "products", "recipient",
            "shippingAddress", "slot")

    /**
     * Shared by both string fields, deliveryMethod and deliveryOrderId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "deliveryMethod")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "displayOrder")

    private val nullablePickupAdapter: JsonAdapter<Pickup?> =
        moshi.adapter(Pickup::class.java, setOf(), "pickup")

    /**
     * A parameterized List<Product> type lets Moshi find an adapter for the Product elements
     * instead of treating the value as a raw list.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), setOf(), "products")

    private val nullableOrderRecipientAdapter: JsonAdapter<OrderRecipient?> =
        moshi.adapter(OrderRecipient::class.java, setOf(), "recipient")

    private val nullableOrderShippingAddressAdapter: JsonAdapter<OrderShippingAddress?> =
        moshi.adapter(OrderShippingAddress::class.java, setOf(), "shippingAddress")

    private val nullableSlotAdapter: JsonAdapter<Slot?> = moshi.adapter(Slot::class.java, setOf(),
            "slot")

    override fun toJson(writer: JsonWriter, value_: DeliveryOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written as JSON null or left out, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("deliveryOrderId")
        nullableStringAdapter.toJson(writer, value_.deliveryOrderId)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("pickup")
        nullablePickupAdapter.toJson(writer, value_.pickup)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.name("recipient")
        nullableOrderRecipientAdapter.toJson(writer, value_.recipient)
        writer.name("shippingAddress")
        nullableOrderShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("slot")
        nullableSlotAdapter.toJson(writer, value_.slot)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeliveryOrder {
                reader.beginObject()
                var deliveryMethod: String? = null
                var deliveryOrderId: String? = null
                var displayOrder: Int? = null
                var pickup: Pickup? = null
                var products: List<Product>? = null
                var recipient: OrderRecipient? = null
                var shippingAddress: OrderShippingAddress? = null
                var slot: Slot? = null
                while (reader.hasNext()) {
                    // A key seen twice overwrites the earlier value, so two products keys keep
                    // only the second list.
                    when (reader.selectName(options)) {
                        0 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                        1 -> deliveryOrderId = nullableStringAdapter.fromJson(reader)
                        2 -> displayOrder = nullableIntAdapter.fromJson(reader)
                        3 -> pickup = nullablePickupAdapter.fromJson(reader)
                        4 -> products = nullableListOfProductAdapter.fromJson(reader)
                        5 -> recipient = nullableOrderRecipientAdapter.fromJson(reader)
                        6 -> shippingAddress = nullableOrderShippingAddressAdapter.fromJson(reader)
                        7 -> slot = nullableSlotAdapter.fromJson(reader)
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // After the name is skipped, skipValue drops its whole value,
                            // including any nested object or array, so the reader lands on the
                            // next name.
                            reader.skipValue()
                        }
                    }
                }
                // Consumes the closing brace after the loop, so a caller reading this object
                // inside a list or parent object continues at the next element.
                reader.endObject()
                return DeliveryOrder(
                        deliveryMethod = deliveryMethod,
                        deliveryOrderId = deliveryOrderId,
                        displayOrder = displayOrder,
                        pickup = pickup,
                        products = products,
                        recipient = recipient,
                        shippingAddress = shippingAddress,
                        slot = slot
                )
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryOrder)"
}
