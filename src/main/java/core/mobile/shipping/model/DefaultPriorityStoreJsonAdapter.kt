package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class DefaultPriorityStoreJsonAdapter(moshi: K_2) : p_2<DefaultPriorityStore>() {
    /**
     * Branch numbers in fromJson follow this order: storeId is 0 and slotId is 1.
     */
    private val options: u_2 = u_2.a("storeId", "slotId")
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapterOfClass(moshi, String::class.java, "storeId", "adapter(...)")

    /**
     * Capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DefaultPriorityStore").append(')') }

    override fun fromJson(reader: w_2): DefaultPriorityStore {
        reader.c()
        var _storeId: String? = null
        var _slotId: String? = null
        while(reader.h()) {
            when(reader.o0(options)) {
                -1 -> { reader.q0(); reader.r0() }
                0 -> _storeId = nullableStringAdapter.fromJson(reader)
                1 -> _slotId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        return DefaultPriorityStore(_storeId, _slotId)
    }

    override fun toJson(writer: D_2, value_: DefaultPriorityStore?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.k("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.f()
    }
}
