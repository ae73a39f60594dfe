/*
 * Converts between JSON objects and SubOrders instances with Moshi, reading and writing 26
 * properties. Each property goes through a child adapter taken from the Moshi instance at
 * construction. One String adapter and one Boolean adapter are shared among the properties of
 * those types. fromJson gathers values into locals and records in a bitmask which names appeared,
 * then calls the SubOrders constructor directly when all 26 appeared, or otherwise a reflective
 * default-filling constructor cached in a volatile field. The name table, the locals, the
 * constructor parameter list and the writer calls all follow one property order, so adding or
 * reordering a SubOrders property means changing all of them together.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubOrdersJsonAdapter(moshi: Moshi) : JsonAdapter<SubOrders>() {
    /**
     * The position of each name is both the index selectName returns in fromJson and the bit
     * fromJson clears, so "subOrderNumber" is 0 and "isCancellable" is 25; inserting a name in the
     * middle shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subOrderNumber", "shipmentNumber",
        "deliveryMethod", "externalDeliveryMethod",
        "deliveryDate", "deliveryTime",
        "deliveryRange", "deliveryStatus",
        "shippingAddress",
        "recipient", "orderLines",
        "statuses", "history",
        "alert", "heading",
        "compensation",
        "returnDate",
        "call",
        "actions",
        "shipmentCost",
        "isGSC",
        "isMarketplace",
        "businessID",
        "internalSubOrderNumber",
        "reservationNumber",
        "isCancellable",
    )

    /**
     * Shared by all twelve String properties, not only subOrderNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subOrderNumber")

    private val nullableSubOrdersDeliveryStatusAdapter =
        moshi.adapter<SubOrdersDeliveryStatus>(SubOrdersDeliveryStatus::class.java, emptySet(), "deliveryStatus")

    private val nullableSubOrdersShippingAddressAdapter =
        moshi.adapter<SubOrdersShippingAddress>(
            SubOrdersShippingAddress::class.java,
            emptySet(),
            "shippingAddress"
        )

    private val nullableSubOrdersRecipientAdapter =
        moshi.adapter<SubOrdersRecipient>(SubOrdersRecipient::class.java, emptySet(), "recipient")

    /**
     * The element type is built with Types.newParameterizedType because a List class alone carries
     * no element type at runtime, and Moshi needs the full generic type to choose the element
     * adapter; the next two adapters do the same for Status and History.
     */
    private val nullableListOfSubOrdersOrderLineAdapter =
        moshi.adapter<List<SubOrdersOrderLine>>(
            Types.newParameterizedType(
                List::class.java,
                SubOrdersOrderLine::class.java
            ), emptySet(), "orderLines"
        )

    private val nullableListOfStatusAdapter =
        moshi.adapter<List<Status>>(
            Types.newParameterizedType(
                List::class.java,
                Status::class.java
            ), emptySet(), "statuses"
        )

    private val nullableListOfHistoryAdapter =
        moshi.adapter<List<History>>(
            Types.newParameterizedType(
                List::class.java,
                History::class.java
            ), emptySet(), "history"
        )

    private val nullableAlertAdapter = moshi.adapter<Alert>(Alert::class.java, emptySet(), "alert")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so a JSON null can come
     * back as null; all five Boolean properties share this instance.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "compensation")

    /**
     * Asking for Any gives Moshi's untyped adapter, which turns actions into maps, lists, strings,
     * doubles, booleans or null depending on the JSON shape.
     */
    private val nullableAnyAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "actions")

    private val nullablePriceClassAdapter = moshi.adapter<PriceClass>(PriceClass::class.java, emptySet(), "shipmentCost")

    @Volatile
    private var constructorRef: Constructor<SubOrders>? = null

    override fun toString(): String {
        // Capacity 31 is the exact length of "GeneratedJsonAdapter(SubOrders)": 21 characters for
        // the prefix, 9 for the type name and 1 for the closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("SubOrders")
            append(')')
        }
    }

    /**
     * Reads one JSON object into a SubOrders; names may come in any order, unknown names are
     * skipped, and when a name appears twice the later value overwrites the earlier one.
     */
    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): SubOrders {
        // Throws if the next token is not an object start, so a JSON array or null here fails
        // before any property is read.
        reader.beginObject()

        // Starts with all 32 bits set; each known name that is read clears its own bit, so any bit
        // still set among the low 26 means that property was absent and its declared default must
        // be used.
        var bit = -1
        var subOrderNumber: String? = null
        var shipmentNumber: String? = null
        var deliveryMethod: String? = null
        var externalDeliveryMethod: String? = null
        var deliveryDate: String? = null
        var deliveryTime: String? = null
        var deliveryRange: String? = null
        var deliveryStatus: SubOrdersDeliveryStatus? = null
        var shippingAddress: SubOrdersShippingAddress? = null
        var recipient: SubOrdersRecipient? = null
        var orderLines: List<SubOrdersOrderLine>? = null
        var statuses: List<Status>? = null
        var history: List<History>? = null
        var alert: Alert? = null
        var heading: String? = null
        var compensation: Boolean? = null
        var returnDate: String? = null
        var call: Boolean? = null
        var actions: Any? = null
        var shipmentCost: PriceClass? = null
        var isGSC: Boolean? = null
        var isMarketplace: Boolean? = null
        var businessID: String? = null
        var internalSubOrderNumber: String? = null
        var reservationNumber: String? = null
        var isCancellable: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the name is not in the table; both the name and
                    // its value must be consumed to leave the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // The bit is cleared even when the JSON value is null, so an explicit
                // "subOrderNumber": null passes null to the constructor while a missing key lets
                // SubOrders apply its default; every case below follows the same rule. Example:
                // after reading index 3 alone, bit goes from 0xFFFFFFFF to 0xFFFFFFF7.
                0 -> {
                    subOrderNumber = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 0).inv()
                }
                1 -> {
                    shipmentNumber = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 1).inv()
                }
                2 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 2).inv()
                }
                3 -> {
                    externalDeliveryMethod = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 3).inv()
                }
                4 -> {
                    deliveryDate = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 4).inv()
                }
                5 -> {
                    deliveryTime = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 5).inv()
                }
                6 -> {
                    deliveryRange = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 6).inv()
                }
                7 -> {
                    deliveryStatus = nullableSubOrdersDeliveryStatusAdapter.fromJson(reader)
                    bit = bit and (1 shl 7).inv()
                }
                8 -> {
                    shippingAddress = nullableSubOrdersShippingAddressAdapter.fromJson(reader)
                    bit = bit and (1 shl 8).inv()
                }
                9 -> {
                    recipient = nullableSubOrdersRecipientAdapter.fromJson(reader)
                    bit = bit and (1 shl 9).inv()
                }
                10 -> {
                    orderLines = nullableListOfSubOrdersOrderLineAdapter.fromJson(reader)
                    bit = bit and (1 shl 10).inv()
                }
                11 -> {
                    statuses = nullableListOfStatusAdapter.fromJson(reader)
                    bit = bit and (1 shl 11).inv()
                }
                12 -> {
                    history = nullableListOfHistoryAdapter.fromJson(reader)
                    bit = bit and (1 shl 12).inv()
                }
                13 -> {
                    alert = nullableAlertAdapter.fromJson(reader)
                    bit = bit and (1 shl 13).inv()
                }
                14 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 14).inv()
                }
                15 -> {
                    compensation = nullableBooleanAdapter.fromJson(reader)
                    bit = bit and (1 shl 15).inv()
                }
                16 -> {
                    returnDate = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 16).inv()
                }
                17 -> {
                    call = nullableBooleanAdapter.fromJson(reader)
                    bit = bit and (1 shl 17).inv()
                }
                18 -> {
                    actions = nullableAnyAdapter.fromJson(reader)
                    bit = bit and (1 shl 18).inv()
                }
                19 -> {
                    shipmentCost = nullablePriceClassAdapter.fromJson(reader)
                    bit = bit and (1 shl 19).inv()
                }
                20 -> {
                    isGSC = nullableBooleanAdapter.fromJson(reader)
                    bit = bit and (1 shl 20).inv()
                }
                21 -> {
                    isMarketplace = nullableBooleanAdapter.fromJson(reader)
                    bit = bit and (1 shl 21).inv()
                }
                22 -> {
                    businessID = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 22).inv()
                }
                23 -> {
                    internalSubOrderNumber = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 23).inv()
                }
                24 -> {
                    reservationNumber = nullableStringAdapter.fromJson(reader)
                    bit = bit and (1 shl 24).inv()
                }
                25 -> {
                    isCancellable = nullableBooleanAdapter.fromJson(reader)
                    bit = bit and (1 shl 25).inv()
                }
            }
        }
        // Consumes the closing brace, so an object that is not properly closed fails here before
        // any SubOrders is built.
        reader.endObject()

        // Every one of the 26 properties was read, so no defaults are needed.
        if (bit == 0xfc000000.toInt()) {
            // Reached only when bits 0 through 25 are all clear; the upper six bits set by the
            // initial -1 are never touched, which is why the check compares with 0xfc000000 rather
            // than with 0.
            return SubOrders(
                subOrderNumber = subOrderNumber,
                shipmentNumber = shipmentNumber,
                deliveryMethod = deliveryMethod,
                externalDeliveryMethod = externalDeliveryMethod,
                deliveryDate = deliveryDate,
                deliveryTime = deliveryTime,
                deliveryRange = deliveryRange,
                deliveryStatus = deliveryStatus,
                shippingAddress = shippingAddress,
                recipient = recipient,
                orderLines = orderLines,
                statuses = statuses,
                history = history,
                alert = alert,
                heading = heading,
                compensation = compensation,
                returnDate = returnDate,
                call = call,
                actions = actions,
                shipmentCost = shipmentCost,
                isGSC = isGSC,
                isMarketplace = isMarketplace,
                businessID = businessID,
                internalSubOrderNumber = internalSubOrderNumber,
                reservationNumber = reservationNumber,
                isCancellable = isCancellable,
            )
        } else {
            // At least one property was absent, so the constructor that accepts a default mask is
            // used: the 26 property types in declaration order, then an Int mask and the marker
            // type. Nullable Booleans are looked up as java.lang.Boolean to match the boxed
            // parameter type, and the lookup runs only while constructorRef is still null.
            val localConstructor: Constructor<SubOrders> = this.constructorRef ?: SubOrders::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, SubOrdersDeliveryStatus::class.java,
                SubOrdersShippingAddress::class.java,
                SubOrdersRecipient::class.java,
                List::class.java, List::class.java,
                List::class.java, Alert::class.java,
                String::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType,
                Any::class.java, PriceClass::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask is passed unchanged; each set bit tells the constructor to ignore the
            // argument at that position and use the default. Example: if only "call" (index 17)
            // was absent, bit is 0xfc020000, so call gets its default while every other argument,
            // even a null one, is used as given. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                subOrderNumber,
                shipmentNumber,
                deliveryMethod,
                externalDeliveryMethod,
                deliveryDate,
                deliveryTime,
                deliveryRange,
                deliveryStatus,
                shippingAddress,
                recipient,
                orderLines,
                statuses,
                history,
                alert,
                heading,
                compensation,
                returnDate,
                call,
                actions,
                shipmentCost,
                isGSC,
                isMarketplace,
                businessID,
                internalSubOrderNumber,
                reservationNumber,
                isCancellable,
                bit,
                null
            )
        }
    }

    /**
     * Writes all 26 properties under the same names the reader accepts; when the writer serializes
     * nulls, every name appears, so reading the output back takes the direct-constructor path.
     * Whether null values appear in the text depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubOrders?) {
        // Accepts only a non-null value; the message points callers to nullSafe(), which wraps
        // this adapter so that null is handled outside it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // The names below follow the order of the options table, although fromJson accepts them in
        // any order.
        writer.beginObject()
        writer.name("subOrderNumber")
        nullableStringAdapter.toJson(writer, value_.subOrderNumber)

        writer.name("shipmentNumber")
        nullableStringAdapter.toJson(writer, value_.shipmentNumber)

        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)

        writer.name("externalDeliveryMethod")
        nullableStringAdapter.toJson(writer, value_.externalDeliveryMethod)

        writer.name("deliveryDate")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)

        writer.name("deliveryTime")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)

        writer.name("deliveryRange")
        nullableStringAdapter.toJson(writer, value_.deliveryRange)

        writer.name("deliveryStatus")
        nullableSubOrdersDeliveryStatusAdapter.toJson(writer, value_.deliveryStatus)

        writer.name("shippingAddress")
        nullableSubOrdersShippingAddressAdapter.toJson(writer, value_.shippingAddress)

        writer.name("recipient")
        nullableSubOrdersRecipientAdapter.toJson(writer, value_.recipient)

        writer.name("orderLines")
        nullableListOfSubOrdersOrderLineAdapter.toJson(writer, value_.orderLines)

        writer.name("statuses")
        nullableListOfStatusAdapter.toJson(writer, value_.statuses)

        writer.name("history")
        nullableListOfHistoryAdapter.toJson(writer, value_.history)

        writer.name("alert")
        nullableAlertAdapter.toJson(writer, value_.alert)

        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)

        writer.name("compensation")
        nullableBooleanAdapter.toJson(writer, value_.compensation)

        writer.name("returnDate")
        nullableStringAdapter.toJson(writer, value_.returnDate)

        writer.name("call")
        nullableBooleanAdapter.toJson(writer, value_.call)

        writer.name("actions")
        nullableAnyAdapter.toJson(writer, value_.actions)

        writer.name("shipmentCost")
        nullablePriceClassAdapter.toJson(writer, value_.shipmentCost)

        writer.name("isGSC")
        nullableBooleanAdapter.toJson(writer, value_.isGSC)

        writer.name("isMarketplace")
        nullableBooleanAdapter.toJson(writer, value_.isMarketplace)

        writer.name("businessID")
        nullableStringAdapter.toJson(writer, value_.businessID)

        writer.name("internalSubOrderNumber")
        nullableStringAdapter.toJson(writer, value_.internalSubOrderNumber)

        writer.name("reservationNumber")
        nullableStringAdapter.toJson(writer, value_.reservationNumber)

        writer.name("isCancellable")
        nullableBooleanAdapter.toJson(writer, value_.isCancellable)

        // Closes the object opened above; every property has been written by this point, so no
        // name can be left open without a value.
        writer.endObject()
    }
}
