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
 * JSON adapter for CancelReservationRequestBody.Data, reading and writing its fields by name.
 */
@Suppress("FunctionName")
internal class CancelReservationRequestBody_DataJsonAdapter(
    moshi: K_2
) : p_2<CancelReservationRequestBody.Data>() {
    private val options: u_2 = u_2.a(
        "cartId",
    )

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<CancelReservationRequestBody.Data>? = null

    override fun fromJson(reader: w_2): CancelReservationRequestBody.Data = reader.run {
        var result: CancelReservationRequestBody.Data
        // begin object
        c()
        var cartId: String? = null
        // A set bit 0 means cartId was absent and must take its default.
        var mask0 = -1
        while (h()) {
            when (o0(options)) {
                -1 -> {
                    // skip unknown name and its value
                    q0()
                    r0()
                }
                0 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2 (0xFFFFFFFE); a JSON null still counts as
                    // present.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        // end object
        e()
        // cartId was present, so the direct constructor is used even when its value is null.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = CancelReservationRequestBody.Data(
                cartId = cartId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this@CancelReservationRequestBody_DataJsonAdapter.constructorRef ?:
            (CancelReservationRequestBody.Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, f_2.c).also { this@CancelReservationRequestBody_DataJsonAdapter.constructorRef = it })
            // The mask with bit 0 still set makes the constructor apply cartId's default; the
            // trailing null fills the marker slot.
            result = constructor.newInstance(
                /* existing property values */
                cartId,
                /* mask0 */
                mask0,
                /* Marker argument */
                null
            )
        }
        result
    }

    override fun toJson(writer: D_2, value_: CancelReservationRequestBody.Data?) {
        return writer.run {
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            c()
            k("cartId")
            nullableStringAdapter.toJson(this, value_.cartId)
            // end object
            f()
        }
    }

    /**
     * 55 is the length of the text.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(55, "GeneratedJsonAdapter(CancelReservationRequestBody.Data)")
}
