package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

public class CartCountDataJsonAdapter(moshi: K_2) : p_2<CartCountData>() {
    /**
     * The branch numbers in fromJson follow this order, so cart is 3.
     */
    private val options: u_2 = u_2.a(
        "cartId","totalUnits","totalDistinctItems","cart")
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.requireAdapter(moshi, String::class.java,"cartId","adapter(...)")
    /**
     * javaObjectType gives the boxed Integer class, so totalUnits and totalDistinctItems can be
     * null. The same adapter serves both.
     */
    private val nullableIntAdapter: p_2<Int?> = StringBuilderAppender.requireAdapter(moshi, Int::class.javaObjectType,
        "totalUnits","adapter(...)")
    private val nullableCartCountAdapter: p_2<CartCount?> =
        StringBuilderAppender.requireAdapter(moshi, CartCount::class.java,"cart","adapter(...)")

    override fun toJson(writer: D_2, value_: CartCountData?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.c()
            writer.k("cartId")
            this.nullableStringAdapter.toJson(writer, value_.cartId)
            writer.k("totalUnits")
            this.nullableIntAdapter.toJson(writer,value_.totalUnits)
            writer.k("totalDistinctItems")
            this.nullableIntAdapter.toJson(writer,value_.totalDistinctItems)
            writer.k("cart")
            this.nullableCartCountAdapter.toJson(writer, value_.cart)
            writer.f()
    }

    override fun fromJson(reader: w_2): CartCountData {
        reader.c()
        var cartId: String? = null
        var totalUnits: Int? = null
        var totalDistinctItems : Int? = null
        // This holds the nested cart field and stays null when that key is absent.
        var cartCount: CartCount? = null
        while (reader.h()) {
            when (reader.o0(this.options)) {
                0 ->cartId = this.nullableStringAdapter.fromJson(reader)

                1 -> totalUnits = this.nullableIntAdapter.fromJson(reader)

                2 -> totalDistinctItems = this.nullableIntAdapter.fromJson(reader)

                3 -> cartCount = this.nullableCartCountAdapter.fromJson(reader)

                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        // No field is required, so an empty object yields all four values null.
        return CartCountData(cartId, totalUnits,totalDistinctItems, cartCount)
    }

    public override fun toString(): String {
        // The capacity 35 is 21 for the prefix, 13 for CartCountData and 1 for the bracket.
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(CartCountData)")
        val sb2: String = sb.toString()
        return sb2
    }
}
