/*
 * Converts ApplyCouponData to and from a JSON object with the keys cart and unsavedPaymentMethods,
 * and hands each value to a child adapter. fromJson reads the keys in any order and records in a
 * bit mask whether unsavedPaymentMethods appeared. It then calls either the plain constructor or
 * Kotlin's default-argument constructor, which it looks up by reflection and caches. toJson always
 * writes both keys in a fixed order.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

import java.lang.reflect.Constructor



class ApplyCouponDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyCouponData>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for cart and 1 for
     * unsavedPaymentMethods.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "unsavedPaymentMethods")

    private val couponCartAdapter: JsonAdapter<CouponCart> =
        StringBuilderAppender.adapter(moshi, CouponCart::class.java, "cart", "adapter(...)")

    private val nullableListOfUnsavedPaymentMethodAdapter: JsonAdapter<List<UnsavedPaymentMethod>?> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, UnsavedPaymentMethod::class.java), "unsavedPaymentMethods", "adapter(...)")

    /**
     * Set on the first fromJson call that needs defaults. Concurrent first calls may each look the
     * constructor up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApplyCouponData>? = null

    override fun toString(): String = StringBuilderAppender.buildString(37, "GeneratedJsonAdapter(ApplyCouponData)")

    override fun fromJson(reader: JsonReader): ApplyCouponData {
        reader.beginObject()

        var cart: CouponCart? = null

        var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null

        // With all bits set, every defaulted parameter takes its default. Clearing the bit with
        // value 2 marks unsavedPaymentMethods as supplied.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cart = couponCartAdapter.fromJson(reader)
                    // An explicit JSON null for cart is rejected here; a missing cart key is
                    // caught after the loop.
                    if (cart == null) throw Util.unexpectedNull("cart", "cart", reader)

                }

                1 -> {
                    unsavedPaymentMethods = nullableListOfUnsavedPaymentMethodAdapter.fromJson(reader)
                    // -1 and -3 gives -3, so even an explicit null here counts as supplied and
                    // leads to the direct constructor.
                    mask = mask and -3
                }
            }
        }

        reader.endObject()

        if (mask == -3) {
            return if (cart == null) throw Util.missingProperty("cart", "cart", reader) else ApplyCouponData(cart, unsavedPaymentMethods)
        }

        // For example, {"cart":{...}} on its own leaves mask at -1, so this constructor fills
        // unsavedPaymentMethods with its default null.
        val localConstructor = constructorRef ?: ApplyCouponData::class.java.getDeclaredConstructor(CouponCart::class.java, java.util.List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return if (cart == null) throw Util.missingProperty("cart", "cart", reader) else {
            localConstructor.newInstance(cart, unsavedPaymentMethods, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplyCouponData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("cart")
        couponCartAdapter.toJson(writer, value.cart)
        writer.name("unsavedPaymentMethods")
        nullableListOfUnsavedPaymentMethodAdapter.toJson(writer, value.unsavedPaymentMethods)
        writer.endObject()
    }
}
