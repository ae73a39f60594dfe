package core.mobile.cart.model.apiresponse

import Uc.j

import core.mobile.cart.model.apiresponse.payment.PaymentOption

import gc.F_2
import gc.M_2
import gc.S_2
import gc.r_2
import gc.w_2
import gc.y_2

import hc.f_2

class CouponDataJsonAdapter(
    moshi: M_2
) : r_2<CouponData>() {

    /**
     * Names match by position: index 0 is cart and 1 is paymentOptions, matching the when branches
     * in fromJson.
     */
    private val options: w_2 = w_2.a(
        "cart",
        "paymentOptions"
    )

    private val nullableCartAdapter: r_2<Cart?> = j.s(
        moshi, Cart::class.java, "cart", "adapter(...)"
    )

    private val listOfPaymentOptionAdapter: r_2<List<PaymentOption>> =
        j.r(
            moshi,
            S_2.f(List::class.java, PaymentOption::class.java),
            "paymentOptions",
            "adapter(...)"
        )

    /**
     * 32 is only a capacity hint; the text is always GeneratedJsonAdapter(CouponData).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CouponData").append(')')
    }

    override fun fromJson(reader: y_2): CouponData {
        var cart: Cart? = null
        // Kept nullable so a missing key can be detected after the loop.
        var paymentOptions: List<PaymentOption>? = null
        reader.c()

        while (reader.g()) {
            when (reader.m0(options)) {
                0 -> {
                    // Parse the cart field.
                    cart = nullableCartAdapter.fromJson(reader)
                }

                1 -> {
                    // Parse the paymentOptions field, ensure it is not null.
                    paymentOptions = listOfPaymentOptionAdapter.fromJson(reader) ?: throw f_2.m(
                        "paymentOptions",
                        "paymentOptions",
                        reader
                    )
                }

                -1 -> {
                    // Unknown property, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }

        reader.e()

        // Ensure that the required fields are not null. Throw an error if they are.
        if (paymentOptions == null) {
            // Reached only when the paymentOptions key never appeared; an explicit null already
            // threw inside the loop.
            throw f_2.g("paymentOptions", "paymentOptions", reader)
        }

        // Return a new CouponData object with the parsed values.
        return CouponData(
            cart = cart,
            paymentOptions = paymentOptions
        )
    }

    override fun toJson(writer: F_2, value_: CouponData?) {
        // A null CouponData is rejected; nullable values need the null-safe wrapper named in the
        // message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.j("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.j("paymentOptions")
        listOfPaymentOptionAdapter.toJson(writer, value_.paymentOptions) // Serialize paymentOptions.
        writer.f()
    }
}
