package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for JSONObject to CartDetail
 * */

public class CartDetailJsonAdapter(moshi: K_2) : p_2<CartDetail>() {
    /**
     * Only cartId is matched, and it takes branch 0 in fromJson.
     */
    private val options: u_2 = u_2.a(
            "cartId")
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.requireAdapter(moshi, String::class.java,"cartId","adapter(...)")

    override fun toJson(writer: D_2, value_: CartDetail?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("cartId")
        this.nullableStringAdapter.toJson(writer, value_.cartId)
        writer.f()
    }

    override fun fromJson(reader: w_2): CartDetail {
        reader.c()
        var cartId: String? = null
        while (reader.h()) {
            when (reader.o0(this.options)) {
                0 ->cartId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        // An object without cartId, including an empty one, yields a null cartId.
        return CartDetail(cartId)
    }

    public override fun toString(): String {
        // The capacity 32 is 21 for the prefix, 10 for CartDetail and 1 for the bracket.
        val sb: StringBuilder = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(CartDetail)")
        val sb2: String = sb.toString()
        return sb2
    }
}
