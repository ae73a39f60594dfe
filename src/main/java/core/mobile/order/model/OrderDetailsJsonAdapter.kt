/*
 * Reads and writes OrderDetails as a JSON object with ten known keys. fromJson matches each key
 * against options, decodes its value with the adapter for that property's type, skips any other
 * key along with its value, and builds OrderDetails once the object closes. toJson writes the same
 * ten keys back in one fixed order. The four adapters are fetched from the Moshi instance once, at
 * construction, and reused for every call.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetails>() {
    /**
     * The position of a name in this list is the index selectName returns below, so 0 is createdAt
     * and 9 is total. Adding or reordering a name means changing the matching when branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "document", "email", "firstName", "id", "lastName1", "orderNumber", "phone", "subOrders", "total")

    /**
     * This one instance serves all eight string keys, because they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val orderDetailsDocumentAdapter: JsonAdapter<OrderDetails.Document> =
        moshi.adapter(OrderDetails.Document::class.java, emptySet(), "document")

    private val listOfOrderDetailsSubOrderAdapter: JsonAdapter<List<OrderDetails.SubOrder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetails.SubOrder::class.java), emptySet(), "subOrders")

    private val orderDetailsTotalAdapter: JsonAdapter<OrderDetails.Total> =
        moshi.adapter(OrderDetails.Total::class.java, emptySet(), "total")

    /**
     * 34 is the exact length of the returned text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(OrderDetails)") }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A string
     * property ends up null both when its key is absent and when the key holds null.
     */
    override fun fromJson(reader: JsonReader): OrderDetails {
        var createdAt: String? = null
        var document: OrderDetails.Document? = null
        var email: String? = null
        var firstName: String? = null
        var id: String? = null
        var lastName1: String? = null
        var orderNumber: String? = null
        var phone: String? = null
        var subOrders: List<OrderDetails.SubOrder>? = null
        var total: OrderDetails.Total? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                // document, subOrders and total are required. An explicit JSON null fails here, at
                // that key, while an absent key fails only after the object closes. For example,
                // {"document":null} throws unexpectedNull at once, and an object holding only
                // createdAt throws missingProperty for document, the first required check below.
                1 -> document = orderDetailsDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> lastName1 = nullableStringAdapter.fromJson(reader)
                6 -> orderNumber = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> subOrders = listOfOrderDetailsSubOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subOrders", "subOrders", reader)
                9 -> total = orderDetailsTotalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value,
                    // nested objects included, are consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetails(
            createdAt = createdAt,
            document = document ?: throw Util.missingProperty("document", "document", reader),
            email = email,
            firstName = firstName,
            id = id,
            lastName1 = lastName1,
            orderNumber = orderNumber,
            phone = phone,
            subOrders = subOrders ?: throw Util.missingProperty("subOrders", "subOrders", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails?) {
        if (value_ == null) {
            // Only a null top-level value is refused. Null string properties are still handed to
            // the string adapter unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("document")
        orderDetailsDocumentAdapter.toJson(writer, value_.document)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("subOrders")
        listOfOrderDetailsSubOrderAdapter.toJson(writer, value_.subOrders)
        writer.name("total")
        orderDetailsTotalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
