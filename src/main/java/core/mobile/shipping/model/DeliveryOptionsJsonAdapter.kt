/*
 * Converts DeliveryOptions to and from a JSON object with eleven optional keys, each handled by
 * its own nullable Moshi adapter obtained once from the Moshi instance passed in. fromJson
 * collects whichever keys appear into local variables that start null, then builds one
 * DeliveryOptions. toJson writes all eleven keys in a fixed order. The key table in options must
 * stay aligned with the index branches in fromJson. The names written in toJson must also match
 * that table, or a written object won't read back with the same values.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeliveryOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryOptions>() {
    /**
     * Key order sets the index selectName returns: homeDelivery is 0 and expressSameDayDelivery is
     * 10, so inserting a key shifts every later branch in fromJson. On the wire the two intangible
     * keys are hyphenated, unlike their Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("homeDelivery",
            "homeDeliveryEconomic", "homeDeliverySameDay", "storePickUp", "homeDeliveryDateRange",
            "homeDeliverySpecificDateTime", "expressDelivery", "intangible-service",
            "intangible-warranty", "other", "expressSameDayDelivery")

    /**
     * The last argument only names the field in Moshi's error messages; the JSON key itself comes
     * from options when reading and from writer.name in toJson.
     */
    private val nullableHomeDeliveryAdapter: JsonAdapter<HomeDelivery?> = moshi.adapter(HomeDelivery::class.java, emptySet(),
        "homeDelivery")

    private val nullableHomeDeliveryEconomicAdapter: JsonAdapter<HomeDeliveryEconomic?> =
        moshi.adapter(HomeDeliveryEconomic::class.java, emptySet(), "homeDeliveryEconomic")

    private val nullableHomeDeliverySameDayAdapter: JsonAdapter<HomeDeliverySameDay?> =
        moshi.adapter(HomeDeliverySameDay::class.java, emptySet(), "homeDeliverySameDay")

    private val nullableStorePickUpAdapter: JsonAdapter<StorePickUp?> =
        moshi.adapter(StorePickUp::class.java, emptySet(), "storePickUp")

    private val nullableHomeDeliveryDateRangeAdapter:
        JsonAdapter<HomeDeliveryDateRange?> =
        moshi.adapter(HomeDeliveryDateRange::class.java, emptySet(), "homeDeliveryDateRange")

    private val nullableHomeDeliveryDateTimeAdapter:
        JsonAdapter<HomeDeliveryDateTime?> =
        moshi.adapter(HomeDeliveryDateTime::class.java, emptySet(),
            "homeDeliverySpecificDateTime")

    private val nullableHomeDeliveryExpressAdapter: JsonAdapter<HomeDeliveryExpress?> =
        moshi.adapter(HomeDeliveryExpress::class.java, emptySet(), "expressDelivery")

    private val nullableIntangibleServiceAdapter: JsonAdapter<IntangibleService?> =
        moshi.adapter(IntangibleService::class.java, emptySet(), "intangibleService")

    private val nullableIntangibleWarrantyAdapter: JsonAdapter<IntangibleWarranty?> =
        moshi.adapter(IntangibleWarranty::class.java, emptySet(), "intangibleWarranty")

    private val nullableSpecialProductAdapter: JsonAdapter<SpecialProduct?> =
        moshi.adapter(SpecialProduct::class.java, emptySet(), "other")

    private val nullableExpressSameDayDeliveryAdapter:
        JsonAdapter<ExpressSameDayDelivery?> =
        moshi.adapter(ExpressSameDayDelivery::class.java, emptySet(), "expressSameDayDelivery")

    /**
     * Capacity 37 is exactly the length of GeneratedJsonAdapter(DeliveryOptions): 21 + 15 + 1
     * characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryOptions").append(')')
    }

    /**
     * Every option starts null, so a key that is absent or holds JSON null leaves that option null
     * in the result. If a key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): DeliveryOptions {
        var homeDelivery: HomeDelivery? = null
        var homeDeliveryEconomic: HomeDeliveryEconomic? = null
        var homeDeliverySameDay: HomeDeliverySameDay? = null
        var storePickUp: StorePickUp? = null
        var homeDeliveryDateRange: HomeDeliveryDateRange? = null
        var homeDeliverySpecificDateTime: HomeDeliveryDateTime? = null
        var expressDelivery: HomeDeliveryExpress? = null
        var intangibleService: IntangibleService? = null
        var intangibleWarranty: IntangibleWarranty? = null
        var other: SpecialProduct? = null
        var expressSameDayDelivery: ExpressSameDayDelivery? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name isn't in the table.
            when (reader.selectName(options)) {
                0 -> homeDelivery = nullableHomeDeliveryAdapter.fromJson(reader)
                1 -> homeDeliveryEconomic = nullableHomeDeliveryEconomicAdapter.fromJson(reader)
                2 -> homeDeliverySameDay = nullableHomeDeliverySameDayAdapter.fromJson(reader)
                3 -> storePickUp = nullableStorePickUpAdapter.fromJson(reader)
                4 -> homeDeliveryDateRange = nullableHomeDeliveryDateRangeAdapter.fromJson(reader)
                5 -> homeDeliverySpecificDateTime = nullableHomeDeliveryDateTimeAdapter.fromJson(reader)
                6 -> expressDelivery = nullableHomeDeliveryExpressAdapter.fromJson(reader)
                7 -> intangibleService = nullableIntangibleServiceAdapter.fromJson(reader)
                8 -> intangibleWarranty = nullableIntangibleWarrantyAdapter.fromJson(reader)
                9 -> other = nullableSpecialProductAdapter.fromJson(reader)
                10 -> expressSameDayDelivery = nullableExpressSameDayDeliveryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, whatever its shape (object, array
                    // or scalar), so the reader lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven arguments may be null, so an empty JSON object still yields a DeliveryOptions
        // with every option null.
        return DeliveryOptions(
            homeDelivery = homeDelivery,
            homeDeliveryEconomic = homeDeliveryEconomic,
            homeDeliverySameDay = homeDeliverySameDay,
            storePickUp = storePickUp,
            homeDeliveryDateRange = homeDeliveryDateRange,
            homeDeliverySpecificDateTime = homeDeliverySpecificDateTime,
            expressDelivery = expressDelivery,
            intangibleService = intangibleService,
            intangibleWarranty = intangibleWarranty,
            other = other,
            expressSameDayDelivery = expressSameDayDelivery
        )
    }

    /**
     * A null root value throws instead of being written as JSON null; only the properties inside
     * may be null.
     */
    public override fun toJson(writer: JsonWriter, value_: DeliveryOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such a key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("homeDelivery")
        nullableHomeDeliveryAdapter.toJson(writer, value_.homeDelivery)
        writer.name("homeDeliveryEconomic")
        nullableHomeDeliveryEconomicAdapter.toJson(writer, value_.homeDeliveryEconomic)
        writer.name("homeDeliverySameDay")
        nullableHomeDeliverySameDayAdapter.toJson(writer, value_.homeDeliverySameDay)
        writer.name("storePickUp")
        nullableStorePickUpAdapter.toJson(writer, value_.storePickUp)
        writer.name("homeDeliveryDateRange")
        nullableHomeDeliveryDateRangeAdapter.toJson(writer, value_.homeDeliveryDateRange)
        writer.name("homeDeliverySpecificDateTime")
        nullableHomeDeliveryDateTimeAdapter.toJson(writer, value_.homeDeliverySpecificDateTime)
        writer.name("expressDelivery")
        nullableHomeDeliveryExpressAdapter.toJson(writer, value_.expressDelivery)
        // The hyphenated name matches index 7 in options, so fromJson reads this entry back into
        // intangibleService.
        writer.name("intangible-service")
        nullableIntangibleServiceAdapter.toJson(writer, value_.intangibleService)
        writer.name("intangible-warranty")
        nullableIntangibleWarrantyAdapter.toJson(writer, value_.intangibleWarranty)
        writer.name("other")
        nullableSpecialProductAdapter.toJson(writer, value_.other)
        writer.name("expressSameDayDelivery")
        nullableExpressSameDayDeliveryAdapter.toJson(writer, value_.expressSameDayDelivery)
        writer.endObject()
    }
}
