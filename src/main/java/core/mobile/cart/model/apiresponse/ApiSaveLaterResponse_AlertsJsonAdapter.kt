package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Alerts
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.CurrentValue
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.PreviousValue
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for Alerts. Every property is nullable, so a key that is absent or null leaves that
 * property null and never fails the parse.
 */
class ApiSaveLaterResponse_AlertsJsonAdapter(moshi: K_2) : p_2<Alerts>() {
    /**
     * The branch numbers in fromJson follow the order of these names. Reordering this list means
     * reordering those branches too.
     */
    private val options: u_2 = u_2.a("alertCode", "currentValue", "domain", "listLineId", "previousValue")

    /**
     * This one String adapter serves alertCode, domain and listLineId. The "alertCode" label is
     * only the name it was requested under.
     */
    private val nullableStringAdapter: p_2<String?> =
            StringBuilderAppender.adapterOf(moshi, String::class.java, "alertCode", "adapter(...)")

    private val nullableCurrentValueAdapter: p_2<CurrentValue?> =
            StringBuilderAppender.adapterOf(moshi, CurrentValue::class.java, "currentValue", "adapter(...)")

    private val nullablePreviousValueAdapter: p_2<PreviousValue?> =
            StringBuilderAppender.adapterOf(moshi, PreviousValue::class.java, "previousValue", "adapter(...)")

    /**
     * The capacity 49 is the exact output length: 21 for "GeneratedJsonAdapter(", 27 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Alerts").append(')')
    }

    override fun fromJson(reader: w_2): Alerts {
        var alertCode: String? = null
        var currentValue: CurrentValue? = null
        var domain: String? = null
        var listLineId: String? = null
        var previousValue: PreviousValue? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                0 -> alertCode = nullableStringAdapter.fromJson(reader)
                1 -> currentValue = nullableCurrentValueAdapter.fromJson(reader)
                2 -> domain = nullableStringAdapter.fromJson(reader)
                3 -> listLineId = nullableStringAdapter.fromJson(reader)
                4 -> previousValue = nullablePreviousValueAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()

        return Alerts(
                alertCode = alertCode,
                currentValue = currentValue,
                domain = domain,
                listLineId = listLineId,
                previousValue = previousValue
        )
    }

    /**
     * Null is rejected rather than written. Nullable positions need the wrapped adapter named in
     * the message.
     */
    override fun toJson(writer: D_2, value_: Alerts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order, including those whose value is null.
        writer.c()
        writer.k("alertCode")
        nullableStringAdapter.toJson(writer, value_.alertCode)

        writer.k("currentValue")
        nullableCurrentValueAdapter.toJson(writer, value_.currentValue)

        writer.k("domain")
        nullableStringAdapter.toJson(writer, value_.domain)

        writer.k("listLineId")
        nullableStringAdapter.toJson(writer, value_.listLineId)

        writer.k("previousValue")
        nullablePreviousValueAdapter.toJson(writer, value_.previousValue)

        writer.f()
    }
}
