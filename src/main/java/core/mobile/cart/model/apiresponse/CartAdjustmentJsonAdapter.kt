package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import core.mobile.totalprices.Price
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
* Adapter for JSONObject to CartAdjustment
* */

public class CartAdjustmentJsonAdapter(moshi: K_2) : p_2<CartAdjustment>() {

    /**
     * The branch numbers in fromJson follow this name order, so adjustmentType is 0 and
     * adjustmentCampaignName is 4. Reordering one without the other fills the wrong fields.
     */
    private val options: u_2 = u_2.a(
       "adjustmentType","adjustmentReference","adjustmentDescription","adjustmentAmount","adjustmentCampaignName"
    )

    /**
     * This one adapter is reused for all four String fields, not only adjustmentType.
     */
    private val nullableStringAdapter: p_2<String?> =
       StringBuilderAppender.requireAdapter(moshi, String::class.java, "adjustmentType", "adapter(...)")

    private val nullablePriceAdapter: p_2<Price?> =
        StringBuilderAppender.requireAdapter(moshi, Price::class.java,"adjustmentAmount","adapter(...)")

    override fun toJson(writer: D_2, value_: CartAdjustment?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("adjustmentType")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentType)
        writer.k("adjustmentReference")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentReference)
        writer.k("adjustmentDescription")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentDescription)
        writer.k("adjustmentAmount")
        this.nullablePriceAdapter.toJson(writer, value_.adjustmentAmount)
        writer.k("adjustmentCampaignName")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentCampaignName)
        writer.f()
    }

    override fun fromJson(reader: w_2): CartAdjustment {

        reader.c()
        var adjustmentType: String? = null
        var adjustmentReference: String? = null
        var adjustmentDescription: String? = null
        var adjustmentAmount: Price? = null
        var adjustmentCampaignName: String? = null
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        while (reader.h()) {
            when (reader.o0(this.options)) {
                0 ->adjustmentType = this.nullableStringAdapter.fromJson(reader)

                1 -> adjustmentReference = this.nullableStringAdapter.fromJson(reader)

                2 -> adjustmentDescription = this.nullableStringAdapter.fromJson(reader)

                3 -> adjustmentAmount = this.nullablePriceAdapter.fromJson(reader)

                4 -> adjustmentCampaignName = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        return CartAdjustment(adjustmentType, adjustmentReference, adjustmentDescription,
           adjustmentAmount, adjustmentCampaignName)
    }

    public override fun toString(): String {
        // The capacity 36 is the exact label length: 21 for the prefix, 14 for CartAdjustment and
        // 1 for the closing bracket.
        val sb: StringBuilder = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(CartAdjustment)")
        val sb2: String = sb.toString()
        return sb2
    }
}
