package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

class DeliveryAvailabilityResponseJsonAdapter(moshi: K_2) :
    p_2<DeliveryAvailabilityResponse>() {
    /**
     * Positions here are the branch numbers in fromJson, from 0 for zones to 4 for error.
     */
    private val options: u_2 = u_2.a(
        "zones", "expressZones", "standardZones", "success", "error"
    )

    /**
     * The type is built from MutableList, but Kotlin maps List and MutableList to the same
     * java.util.List, so it fits the List<String>? fields.
     */
    private val nullableListOfStringAdapter: p_2<List<String>?> =
        StringBuilderAppender.adapterOfType(
            moshi,
            P_2.f(MutableList::class.java, String::class.java),
            "zones", "adapter(...)"
        )

    /**
     * javaObjectType gives the boxed java.lang.Boolean, which can hold null where the primitive
     * class cannot.
     */
    private val nullableBooleanAdapter: p_2<Boolean?> =
        StringBuilderAppender.adapterOfClass(moshi, Boolean::class.javaObjectType, "success", "adapter(...)")

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapterOfClass(moshi, String::class.java, "error", "adapter(...)")

    /**
     * Capacity 50 is 21 for the prefix, 28 for the class name and 1 for ')'.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(")
                .append("DeliveryAvailabilityResponse")
                .append(')')
        }


    override fun fromJson(reader: w_2): DeliveryAvailabilityResponse {
        reader.c()
        var _zones: List<String>? = null
        var _expressZones: List<String>? = null
        var _standardZones: List<String>? = null
        var _success: Boolean? = null
        var _error: String? = null
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0(); reader.r0()
                }

                0 -> _zones = nullableListOfStringAdapter.fromJson(reader)
                1 -> _expressZones = nullableListOfStringAdapter.fromJson(reader)
                2 -> _standardZones = nullableListOfStringAdapter.fromJson(reader)
                3 -> _success = nullableBooleanAdapter.fromJson(reader)
                4 -> _error = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // Fields absent from the input stay null, and none of the three zone lists is replaced
        // with an empty list.
        return DeliveryAvailabilityResponse(
            _zones,
            _expressZones,
            _standardZones,
            _success,
            _error
        )
    }

    override fun toJson(writer: D_2, value_: DeliveryAvailabilityResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("zones")
        nullableListOfStringAdapter.toJson(writer, value_.zones)
        writer.k("expressZones")
        nullableListOfStringAdapter.toJson(writer, value_.expressZones)
        writer.k("standardZones")
        nullableListOfStringAdapter.toJson(writer, value_.standardZones)
        writer.k("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.k("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.f()

    }
}
