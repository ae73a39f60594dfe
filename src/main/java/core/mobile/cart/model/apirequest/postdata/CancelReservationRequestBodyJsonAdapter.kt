package core.mobile.cart.model.apirequest.postdata

import java.lang.reflect.Constructor
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * JSON adapter for CancelReservationRequestBody, reading and writing its fields by name.
 */
internal class CancelReservationRequestBodyJsonAdapter(
    moshi: K_2
) : p_2<CancelReservationRequestBody>() {
    /**
     * Index 0 is data and 1 is metadata; unknown keys are skipped rather than rejected.
     */
    private val options: u_2 = u_2.a(
        "data",
        "metadata",
    )

    private val dataAdapter: p_2<CancelReservationRequestBody.Data> =
        StringBuilderAppender.adapter(moshi, CancelReservationRequestBody.Data::class.java,
            "data", "adapter(...)")

    private val nullableZoneIdMetaDataAdapter: p_2<ZoneIdMetaData?> =
        StringBuilderAppender.adapter(moshi, ZoneIdMetaData::class.java,
            "metadata", "adapter(...)")

    /**
     * Filled on the first read that omits metadata and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CancelReservationRequestBody>? = null

    override fun fromJson(reader: w_2): CancelReservationRequestBody = reader.run {
        var result: CancelReservationRequestBody
        // begin object
        c()
        var data: CancelReservationRequestBody.Data? = null
        var metadata: ZoneIdMetaData? = null
        // Only metadata has a default, so only bit 1 is ever cleared; bit 0 stays set.
        var mask0 = -1
        while (h()) {
            when (o0(options)) {
                -1 -> {
                    // skip unknown name and its value
                    q0()
                    r0()
                }
                0 -> {
                    // An explicit JSON null for data fails here; a missing data key fails after
                    // the loop instead.
                    data = dataAdapter.fromJson(reader) ?: throw f_2.m("data_", "data", reader)
                }
                1 -> {
                    metadata = nullableZoneIdMetaDataAdapter.fromJson(reader)
                    // -1 masked with 0xFFFFFFFD gives -3, the value tested below.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        // end object
        e()
        // -3 means metadata was present, so no defaults apply and the direct constructor is used.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            result = CancelReservationRequestBody(
                data = data ?: throw f_2.g("data_", "data", reader),
                metadata = metadata
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this@CancelReservationRequestBodyJsonAdapter.constructorRef ?:
            (CancelReservationRequestBody::class.java.getDeclaredConstructor(CancelReservationRequestBody.Data::class.java, ZoneIdMetaData::class.java, Int::class.javaPrimitiveType, f_2.c).also { this@CancelReservationRequestBodyJsonAdapter.constructorRef = it })
            result = constructor.newInstance(
                /* existing property values */
                data ?: throw f_2.g("data_", "data", reader),
                metadata,
                /* mask0 */
                mask0,
                /* Marker argument */
                null
            )
        }
        result
    }

    override fun toJson(writer: D_2, value_: CancelReservationRequestBody?) {
        return writer.run {
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            c()
            k("data")
            dataAdapter.toJson(this, value_.data)
            k("metadata")
            nullableZoneIdMetaDataAdapter.toJson(this, value_.metadata)
            // end object
            f()
        }
    }

    /**
     * 50 is the length of the text.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(50, "GeneratedJsonAdapter(CancelReservationRequestBody)")
}
