/*
 * Reads and writes a ConnectOption as a flat JSON object of ten keys through Moshi's streaming
 * API. fromJson walks the object once and matches each key to its index in options. It sends the
 * value to one of three property adapters: one for strings, one for the Double monthlyCost and one
 * for the nested MonthlyPrice object. The MonthlyPrice adapter is whatever the given Moshi
 * instance supplies for that type. Keys that never appear leave their properties null. toJson
 * emits all ten keys in declaration order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ConnectOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectOption>() {

    /**
     * Each name's position is the number matched in fromJson's when-branch, from planId at 0 to
     * internet at 9; adding or moving a name needs the same change in the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planId", "variantId", "contractPeriod", "contractType", "operator", "currency", "monthlyCost", "monthlyPrice", "minutes", "internet")

    /**
     * One instance serves all eight String properties, not just planId whose name is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi, String::class.java, "planId", "adapter(...)"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = StringBuilderAppender.adapter(
        moshi, Double::class.javaObjectType, "monthlyCost", "adapter(...)"
    )

    private val nullableMonthlyPriceAdapter: JsonAdapter<MonthlyPrice?> = StringBuilderAppender.adapter(
        moshi, MonthlyPrice::class.java, "monthlyPrice", "adapter(...)"
    )

    override fun toString(): String = StringBuilderAppender.buildString(35, "GeneratedJsonAdapter(ConnectOption)")

    override fun fromJson(reader: JsonReader): ConnectOption {
        reader.beginObject()
        var planId: String? = null
        var variantId: String? = null
        var contractPeriod: String? = null
        var contractType: String? = null
        var operator: String? = null
        var currency: String? = null
        var monthlyCost: Double? = null
        var monthlyPrice: MonthlyPrice? = null
        var minutes: String? = null
        var internet: String? = null

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values. For
            // {"currency":"EUR","monthlyCost":9.5,"promo":1}, branches 5 and 6 fire and promo is
            // dropped, leaving the other eight properties null. If a key repeats, the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> planId = nullableStringAdapter.fromJson(reader)
                1 -> variantId = nullableStringAdapter.fromJson(reader)
                2 -> contractPeriod = nullableStringAdapter.fromJson(reader)
                3 -> contractType = nullableStringAdapter.fromJson(reader)
                4 -> operator = nullableStringAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> monthlyCost = nullableDoubleAdapter.fromJson(reader)
                7 -> monthlyPrice = nullableMonthlyPriceAdapter.fromJson(reader)
                8 -> minutes = nullableStringAdapter.fromJson(reader)
                9 -> internet = nullableStringAdapter.fromJson(reader)
            }
        }
        // Must run before returning, so the closing brace is consumed and an enclosing list or
        // object can continue reading.
        reader.endObject()
        return ConnectOption(
            planId = planId,
            variantId = variantId,
            contractPeriod = contractPeriod,
            contractType = contractType,
            operator = operator,
            currency = currency,
            monthlyCost = monthlyCost,
            monthlyPrice = monthlyPrice,
            minutes = minutes,
            internet = internet
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectOption?) {
        // Only a null ConnectOption itself is rejected; null properties inside a non-null value
        // are still passed on to their adapters.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("planId")
        nullableStringAdapter.toJson(writer, value_.planId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("contractPeriod")
        nullableStringAdapter.toJson(writer, value_.contractPeriod)
        writer.name("contractType")
        nullableStringAdapter.toJson(writer, value_.contractType)
        writer.name("operator")
        nullableStringAdapter.toJson(writer, value_.operator)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("monthlyCost")
        nullableDoubleAdapter.toJson(writer, value_.monthlyCost)
        writer.name("monthlyPrice")
        nullableMonthlyPriceAdapter.toJson(writer, value_.monthlyPrice)
        writer.name("minutes")
        nullableStringAdapter.toJson(writer, value_.minutes)
        writer.name("internet")
        nullableStringAdapter.toJson(writer, value_.internet)
        writer.endObject()
    }
}
