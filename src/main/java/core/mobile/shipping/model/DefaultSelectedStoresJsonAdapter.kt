package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class DefaultSelectedStoresJsonAdapter(moshi: K_2) :
    p_2<DefaultSelectedStores>() {
    private val options: u_2 = u_2.a(
        "firstPriorityStore", "secondPriorityStore"
    )
    /**
     * One adapter serves both fields, and the "firstPriorityStore" label is passed even for reads
     * of the second field.
     */
    private val nullableDefaultPriorityStoreAdapter: p_2<DefaultPriorityStore?> =
        StringBuilderAppender.adapterOfClass(moshi, DefaultPriorityStore::class.java, "firstPriorityStore", "adapter(...)")

    /**
     * Capacity 43 is 21 for the prefix, 21 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("DefaultSelectedStores").append(')') }

    override fun fromJson(reader: w_2): DefaultSelectedStores {
        reader.c()
        var _firstPriorityStore: DefaultPriorityStore? = null
        var _secondPriorityStore: DefaultPriorityStore? = null
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0(); reader.r0()
                }

                0 -> _firstPriorityStore =
                    nullableDefaultPriorityStoreAdapter.fromJson(reader)

                1 -> _secondPriorityStore =
                    nullableDefaultPriorityStoreAdapter.fromJson(reader)
            }
        }
        reader.e()
        return DefaultSelectedStores(_firstPriorityStore, _secondPriorityStore)
    }

    /**
     * A null value throws instead of being written as null. Both keys are always written, in this
     * order, even when a store is null.
     */
    override fun toJson(writer: D_2, value_: DefaultSelectedStores?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("firstPriorityStore")
        nullableDefaultPriorityStoreAdapter.toJson(writer, value_.firstPriorityStore)
        writer.k("secondPriorityStore")
        nullableDefaultPriorityStoreAdapter.toJson(writer, value_.secondPriorityStore)
        writer.f()
    }
}
