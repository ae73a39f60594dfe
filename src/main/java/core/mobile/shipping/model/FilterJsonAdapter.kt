package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import app.json.adapters.f_2
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: K_2
) : p_2<Filter>() {

    private val options: u_2 = u_2.a(
        "deliveryMethod",
        "startFrom",
        "storePickUpFilter"
    )

    private val stringAdapter: p_2<String> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "deliveryMethod",
        "adapter(...)"
    )

    private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "startFrom",
        "adapter(...)"
    )

    private val nullableStorePickupFilterAdapter: p_2<StorePickupFilter?> =
        StringBuilderAppender.adapter(
            moshi,
            StorePickupFilter::class.java,
            "storePickUpFilter",
            "adapter(...)"
        )

    override fun fromJson(reader: w_2): Filter {
        reader.c()

        var deliveryMethod: String? = null
        var startFrom: String? = null
        var storePickUpFilter: StorePickupFilter? = null

        // Each optional property read clears its bit; -7 means both were present.
        var mask = -1

        while (reader.h()) {
            when (reader.o0(options)) {

                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> {
                    // An explicit null fails here. A missing key fails only after the loop, when
                    // the Filter is built.
                    deliveryMethod = stringAdapter.fromJson(reader)
                        ?: throw f_2.m(
                            "deliveryMethod",
                            "deliveryMethod",
                            reader
                        )
                }

                1 -> {
                    startFrom = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears bit 1 (value 2), marking startFrom as supplied even when
                    // its value is null.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    storePickUpFilter =
                        nullableStorePickupFilterAdapter.fromJson(reader)
                    // 0xFFFFFFFB clears bit 2 (value 4). With both bits cleared, -1 (0xFFFFFFFF)
                    // becomes 0xFFFFFFF9, which is -7.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }

        reader.e()

        // With both optional keys seen, no default is needed and the plain constructor is used.
        if (mask == -7) {
            return Filter(
                deliveryMethod = deliveryMethod
                    ?: throw f_2.g(
                        "deliveryMethod",
                        "deliveryMethod",
                        reader
                    ),
                startFrom = startFrom,
                storePickUpFilter = storePickUpFilter
            )
        }

        // This is Kotlin's synthetic default-arguments constructor: each bit still set in mask
        // makes that parameter take its default. It is cached after the first lookup, and a
        // concurrent first call only repeats the lookup.
        val constructor = this.constructorRef ?: Filter::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            StorePickupFilter::class.java,
            Int::class.javaPrimitiveType!!,
            f_2.c
        ).also { this.constructorRef = it }

        // Bit 0 is never cleared, but deliveryMethod has no default, so the value passed here is
        // always used.
        return constructor.newInstance(
            deliveryMethod
                ?: throw f_2.g(
                    "deliveryMethod",
                    "deliveryMethod",
                    reader
                ),
            startFrom,
            storePickUpFilter,
            mask,
            null
        )
    }

    override fun toJson(
        writer: D_2,
        value_: Filter?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.k("deliveryMethod")
        stringAdapter.toJson(
            writer,
            value_.deliveryMethod
        )

        writer.k("startFrom")
        nullableStringAdapter.toJson(
            writer,
            value_.startFrom
        )

        writer.k("storePickUpFilter")
        nullableStorePickupFilterAdapter.toJson(
            writer,
            value_.storePickUpFilter
        )

        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Filter)"
    }

    @Volatile
    private var constructorRef:
            Constructor<Filter>? = null
}
