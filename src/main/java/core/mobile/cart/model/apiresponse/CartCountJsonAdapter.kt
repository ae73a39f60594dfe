package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for JSONObject to CartCount
 * */

public class CartCountJsonAdapter(moshi: K_2) : p_2<CartCount>() {
    private val options: u_2 = u_2.a(
            "totalProductsCount","totalProductsQuantityCount")
    /**
     * The boxed Integer class from javaObjectType keeps both counts nullable, and one adapter
     * reads and writes both.
     */
    private val nullableIntAdapter: p_2<Int?> =
        StringBuilderAppender.requireAdapter(moshi, Int::class.javaObjectType,"totalProductsCount","adapter(...)")

    override fun toJson(writer: D_2, value_: CartCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("totalProductsCount")
        this.nullableIntAdapter.toJson(writer, value_.totalProductsCount)
        writer.k("totalProductsQuantityCount")
        this.nullableIntAdapter.toJson(writer,value_.totalProductsQuantityCount)
        writer.f()
    }

    override fun fromJson(reader: w_2): CartCount {
        reader.c()
        // cartId receives totalProductsCount and totalUnits receives totalProductsQuantityCount,
        // matching the constructor order.
        var cartId:Int? = null
        var totalUnits: Int? = null
        while (reader.h()) {
            when (reader.o0(this.options)) {
                0 ->cartId = this.nullableIntAdapter.fromJson(reader)

                1 -> totalUnits = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        return CartCount(cartId, totalUnits)
    }

    public override fun toString(): String {
        // The capacity 31 is 21 for the prefix, 9 for CartCount and 1 for the bracket.
        val sb: StringBuilder = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(CartCount)")
        val sb2: String = sb.toString()
        return sb2
    }
}
