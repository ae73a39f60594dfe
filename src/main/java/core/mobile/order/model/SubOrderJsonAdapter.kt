/*
 * Converts SubOrder values to and from JSON objects using Moshi's streaming reader and writer. The
 * constructor asks the given Moshi instance once for one delegate adapter per distinct member
 * type, and both directions reuse those delegates for every field of that type. Reading walks the
 * object key by key and matches each key against a prebuilt name table. Decoded values are held in
 * locals, and the SubOrder is built only after the closing brace. Writing calls name for the 27
 * keys in the same fixed order as the name table and passes each field to its delegate.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter lookups for Alert, DeliveryStatus, History, OrderLine, Recipient, ShipmentCost,
 * ShippingAddress, Statuse, PickupPoint, Novios and ExpressData all happen here in the
 * constructor. If the Moshi instance cannot supply one of them, construction fails rather than the
 * first read or write.
 */
class SubOrderJsonAdapter(moshi: Moshi) : JsonAdapter<SubOrder>() {
    /**
     * Each name's position in this table is its contract with the when branches in fromJson.
     * selectName returns the index of the matched key, so "pickup" yields 17 and lands in the
     * pickup branch. Inserting or reordering a name here without renumbering every later branch
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert", "call", "compensation", "deliveryDate", "deliveryMethod", "deliveryRange", "deliveryStatus", "deliveryTime", "history", "orderLines", "recipient", "returnDate", "shipmentCost", "shipmentNumber", "shippingAddress", "statuses", "subOrderNumber", "pickup", "businessId", "internalSubOrderNumber", "reservationNumber", "novios", "cfgDelivery", "expressType", "externalDeliveryMethod", "expressData", "advancedPostGrouping")
    private val nullableAlertAdapter: JsonAdapter<Alert?> = moshi.adapter(Alert::class.java, emptySet(), "alert")
    /**
     * One Boolean adapter serves call, expressType and advancedPostGrouping. javaObjectType
     * requests the boxed Boolean, so the adapter's type can hold null, which a primitive boolean
     * cannot.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "call")
    /**
     * All thirteen String fields share this adapter, even though it is labelled with the first of
     * them, compensation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "compensation")
    private val nullableDeliveryStatusAdapter: JsonAdapter<DeliveryStatus?> = moshi.adapter(DeliveryStatus::class.java, emptySet(), "deliveryStatus")
    /**
     * List fields need a parameterized type built with Types, because List::class.java alone
     * erases the element type and Moshi could not choose the element adapter.
     */
    private val nullableListOfHistoryAdapter: JsonAdapter<List<History>?> = moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java), emptySet(), "history")
    private val nullableListOfOrderLineAdapter: JsonAdapter<List<OrderLine>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderLine::class.java), emptySet(), "orderLines")
    private val nullableRecipientAdapter: JsonAdapter<Recipient?> = moshi.adapter(Recipient::class.java, emptySet(), "recipient")
    private val nullableShipmentCostAdapter: JsonAdapter<ShipmentCost?> = moshi.adapter(ShipmentCost::class.java, emptySet(), "shipmentCost")
    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> = moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")
    private val nullableListOfStatuseAdapter: JsonAdapter<List<Statuse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Statuse::class.java), emptySet(), "statuses")
    private val nullablePickupPointAdapter: JsonAdapter<PickupPoint?> = moshi.adapter(PickupPoint::class.java, emptySet(), "pickup")
    private val nullableNoviosAdapter: JsonAdapter<Novios?> = moshi.adapter(Novios::class.java, emptySet(), "novios")
    private val nullableExpressDataAdapter: JsonAdapter<ExpressData?> = moshi.adapter(ExpressData::class.java, emptySet(), "expressData")

    override fun toString() = "GeneratedJsonAdapter(SubOrder)"

    override fun fromJson(reader: JsonReader): SubOrder {
        // beginObject throws if the next token does not start an object, so a JSON array or a bare
        // value here fails instead of producing a SubOrder.
        reader.beginObject()
        // Every field starts as null, so a key that is absent from the input leaves its property
        // null in the result, and no key is required.
        var alert: Alert? = null
        var call: Boolean? = null
        var compensation: String? = null
        var deliveryDate: String? = null
        var deliveryMethod: String? = null
        var deliveryRange: String? = null
        var deliveryStatus: DeliveryStatus? = null
        var deliveryTime: String? = null
        var history: List<History>? = null
        var orderLines: List<OrderLine>? = null
        var recipient: Recipient? = null
        var returnDate: String? = null
        var shipmentCost: ShipmentCost? = null
        var shipmentNumber: String? = null
        var shippingAddress: ShippingAddress? = null
        var statuses: List<Statuse>? = null
        var subOrderNumber: String? = null
        var pickup: PickupPoint? = null
        var businessId: String? = null
        var internalSubOrderNumber: String? = null
        var reservationNumber: String? = null
        var novios: Novios? = null
        var cfgDelivery: String? = null
        var expressType: Boolean? = null
        var externalDeliveryMethod: String? = null
        var expressData: ExpressData? = null
        var advancedPostGrouping: Boolean? = null
        // The loop runs until the object's closing brace. If a key appears twice, the later value
        // overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in the table and selectName has not
                    // consumed it. skipName and then skipValue drop the whole pair, including any
                    // nested object or array, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> alert = nullableAlertAdapter.fromJson(reader)
                1 -> call = nullableBooleanAdapter.fromJson(reader)
                2 -> compensation = nullableStringAdapter.fromJson(reader)
                3 -> deliveryDate = nullableStringAdapter.fromJson(reader)
                4 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                5 -> deliveryRange = nullableStringAdapter.fromJson(reader)
                6 -> deliveryStatus = nullableDeliveryStatusAdapter.fromJson(reader)
                7 -> deliveryTime = nullableStringAdapter.fromJson(reader)
                8 -> history = nullableListOfHistoryAdapter.fromJson(reader)
                9 -> orderLines = nullableListOfOrderLineAdapter.fromJson(reader)
                10 -> recipient = nullableRecipientAdapter.fromJson(reader)
                11 -> returnDate = nullableStringAdapter.fromJson(reader)
                12 -> shipmentCost = nullableShipmentCostAdapter.fromJson(reader)
                13 -> shipmentNumber = nullableStringAdapter.fromJson(reader)
                14 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
                15 -> statuses = nullableListOfStatuseAdapter.fromJson(reader)
                16 -> subOrderNumber = nullableStringAdapter.fromJson(reader)
                17 -> pickup = nullablePickupPointAdapter.fromJson(reader)
                18 -> businessId = nullableStringAdapter.fromJson(reader)
                19 -> internalSubOrderNumber = nullableStringAdapter.fromJson(reader)
                20 -> reservationNumber = nullableStringAdapter.fromJson(reader)
                21 -> novios = nullableNoviosAdapter.fromJson(reader)
                22 -> cfgDelivery = nullableStringAdapter.fromJson(reader)
                23 -> expressType = nullableBooleanAdapter.fromJson(reader)
                24 -> externalDeliveryMethod = nullableStringAdapter.fromJson(reader)
                25 -> expressData = nullableExpressDataAdapter.fromJson(reader)
                26 -> advancedPostGrouping = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so that an enclosing adapter, such as the list adapter
        // reading several SubOrders, can continue with the next token.
        reader.endObject()
        // The arguments are positional, so their order must match SubOrder's constructor
        // parameters. Swapping two String or Boolean fields would still compile and would silently
        // exchange their values.
        return SubOrder(alert, call, compensation, deliveryDate, deliveryMethod, deliveryRange, deliveryStatus, deliveryTime, history, orderLines, recipient, returnDate, shipmentCost, shipmentNumber, shippingAddress, statuses, subOrderNumber, pickup, businessId, internalSubOrderNumber, reservationNumber, novios, cfgDelivery, expressType, externalDeliveryMethod, expressData, advancedPostGrouping)
    }

    override fun toJson(writer: JsonWriter, value_: SubOrder?) {
        // A null SubOrder is rejected here. Callers that need to write null must use the
        // nullSafe() wrapper, which deals with null before this method runs.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call is followed by exactly one value write from a delegate. If a delegate
        // writes a JSON null, a writer without serializeNulls drops that name along with the
        // value.
        writer.name("alert")
        nullableAlertAdapter.toJson(writer, value_.alert)
        writer.name("call")
        nullableBooleanAdapter.toJson(writer, value_.call)
        writer.name("compensation")
        nullableStringAdapter.toJson(writer, value_.compensation)
        writer.name("deliveryDate")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("deliveryRange")
        nullableStringAdapter.toJson(writer, value_.deliveryRange)
        writer.name("deliveryStatus")
        nullableDeliveryStatusAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("deliveryTime")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("history")
        nullableListOfHistoryAdapter.toJson(writer, value_.history)
        writer.name("orderLines")
        nullableListOfOrderLineAdapter.toJson(writer, value_.orderLines)
        writer.name("recipient")
        nullableRecipientAdapter.toJson(writer, value_.recipient)
        writer.name("returnDate")
        nullableStringAdapter.toJson(writer, value_.returnDate)
        writer.name("shipmentCost")
        nullableShipmentCostAdapter.toJson(writer, value_.shipmentCost)
        writer.name("shipmentNumber")
        nullableStringAdapter.toJson(writer, value_.shipmentNumber)
        writer.name("shippingAddress")
        nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("statuses")
        nullableListOfStatuseAdapter.toJson(writer, value_.statuses)
        writer.name("subOrderNumber")
        nullableStringAdapter.toJson(writer, value_.subOrderNumber)
        writer.name("pickup")
        nullablePickupPointAdapter.toJson(writer, value_.pickup)
        writer.name("businessId")
        nullableStringAdapter.toJson(writer, value_.businessId)
        writer.name("internalSubOrderNumber")
        nullableStringAdapter.toJson(writer, value_.internalSubOrderNumber)
        writer.name("reservationNumber")
        nullableStringAdapter.toJson(writer, value_.reservationNumber)
        writer.name("novios")
        nullableNoviosAdapter.toJson(writer, value_.novios)
        writer.name("cfgDelivery")
        nullableStringAdapter.toJson(writer, value_.cfgDelivery)
        writer.name("expressType")
        nullableBooleanAdapter.toJson(writer, value_.expressType)
        writer.name("externalDeliveryMethod")
        nullableStringAdapter.toJson(writer, value_.externalDeliveryMethod)
        writer.name("expressData")
        nullableExpressDataAdapter.toJson(writer, value_.expressData)
        writer.name("advancedPostGrouping")
        nullableBooleanAdapter.toJson(writer, value_.advancedPostGrouping)
        // Closes the object opened above. Without it, the writer stays unbalanced and the document
        // is incomplete.
        writer.endObject()
    }
}
