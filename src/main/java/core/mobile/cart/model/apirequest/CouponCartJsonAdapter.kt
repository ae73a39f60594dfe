/*
 * Maps CouponCart to and from a JSON object with the keys cartId and couponId. fromJson requires a
 * non-null cartId and records in a mask whether couponId appeared. It builds the result through
 * the plain constructor or through a default-argument constructor cached by reflection. toJson
 * writes both keys, cartId first.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import java.lang.reflect.Constructor



class CouponCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponCart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "couponId")

    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")

    /**
     * Same String type as stringAdapter, but typed nullable so that couponId can be read or
     * written as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "couponId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<CouponCart>? = null

    override fun toString(): String = StringBuilderAppender.buildString(32, "GeneratedJsonAdapter(CouponCart)")

    override fun fromJson(reader: JsonReader): CouponCart {
        reader.beginObject()

        var cartId: String? = null
        var couponId: String? = null

        // The bit with value 2 stands for couponId; while it is set, the default-argument
        // constructor uses couponId's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cartId = stringAdapter.fromJson(reader)
                    if (cartId == null) throw Util.unexpectedNull("cartId", "cartId", reader)

                }

                1 -> {
                    couponId = nullableStringAdapter.fromJson(reader)
                    // Clearing that bit gives -3, so {"cartId":"a","couponId":null} takes the
                    // direct constructor and passes null.
                    mask = mask and -3
                }
            }
        }

        reader.endObject()

        if (mask == -3) {
            return if (cartId == null) throw Util.missingProperty("cartId", "cartId", reader) else CouponCart(cartId, couponId)
        }

        // Reached only when couponId was absent. {"cartId":"a"} leaves mask at -1, and newInstance
        // below passes that mask plus null for the marker parameter.
        val localConstructor = constructorRef ?: CouponCart::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // cartId is checked again because the key may never have appeared in the object.
        return if (cartId == null) throw Util.missingProperty("cartId", "cartId", reader) else {
            localConstructor.newInstance(cartId, couponId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CouponCart?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("couponId")
        nullableStringAdapter.toJson(writer, value.couponId)
        writer.endObject()
    }
}
