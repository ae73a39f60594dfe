/*
 * Converts CouponData to and from JSON objects, passing each field's value to a delegate adapter
 * built once in the constructor. Reading matches each key against a fixed options table by index
 * and skips unknown keys. It requires paymentOptions to be present and non-null, while cart may be
 * absent. Writing always emits both keys, cart first and then paymentOptions.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import core.mobile.cart.model.apiresponse.payment.PaymentOption



class CouponDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponData>() {

    /**
     * The index of each name here picks the branch in fromJson: 0 is cart and 1 is paymentOptions,
     * so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart",
        "paymentOptions"
    )

    /**
     * Delegate for the cart field, typed nullable to match the optional cart property.
     */
    private val nullableCartAdapter: JsonAdapter<Cart?> = StringBuilderAppender.adapter(
        moshi, Cart::class.java, "cart", "adapter(...)"
    )

    /**
     * Delegate for paymentOptions, requested with the parameterized List<PaymentOption> type
     * rather than the raw List class, so the element type is known when reading and writing.
     */
    private val listOfPaymentOptionAdapter: JsonAdapter<List<PaymentOption>> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(List::class.java, PaymentOption::class.java),
            "paymentOptions",
            "adapter(...)"
        )

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(CouponData): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CouponData").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponData {
        var cart: Cart? = null
        // Kept nullable so that a missing key can be detected after the loop; cart needs no such
        // check because it may be absent.
        var paymentOptions: List<PaymentOption>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> {
                    // Parse the cart field.
                    cart = nullableCartAdapter.fromJson(reader)
                }

                1 -> {
                    // Parse the paymentOptions field, ensure it is not null.
                    paymentOptions = listOfPaymentOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentOptions",
                        "paymentOptions",
                        reader
                    )
                }

                -1 -> {
                    // Unknown property, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Reached only after hasNext() returns false, so every member, including skipped ones, has
        // been consumed.
        reader.endObject()

        // Ensure that the required fields are not null. Throw an error if they are.
        if (paymentOptions == null) {
            // Reached when the key never appeared; a key present with a null value has already
            // failed inside the loop with unexpectedNull.
            throw Util.missingProperty("paymentOptions", "paymentOptions", reader)
        }

        // Return a new CouponData object with the parsed values.
        return CouponData(
            cart = cart,
            paymentOptions = paymentOptions
        )
    }

    /**
     * Both keys are written on every call, so a null cart is still written under the cart key by
     * its delegate instead of being left out.
     */
    override fun toJson(writer: JsonWriter, value_: CouponData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.name("paymentOptions")
        listOfPaymentOptionAdapter.toJson(writer, value_.paymentOptions) // Serialize paymentOptions.
        writer.endObject()
    }
}
