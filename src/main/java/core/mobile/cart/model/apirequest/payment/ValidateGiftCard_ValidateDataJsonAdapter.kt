package core.mobile.cart.model.apirequest.payment

import java.lang.reflect.Constructor
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * JSON adapter for ValidateData, reading and writing its fields by name.
 */
internal class ValidateGiftCard_ValidateDataJsonAdapter(
    moshi: K_2,
) : p_2<ValidateGiftCard.ValidateData>() {
    /**
     * Key order fixes the indices o0 returns: giftCardNumber is 0, securityCode is 1.
     */
    private val options: u_2 =
        u_2.a("giftCardNumber", "securityCode")
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "giftCardNumber",
            "adapter(...)",
        )

    /**
     * Cached after the first lookup; concurrent reads may at worst look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<ValidateGiftCard.ValidateData>? = null

    override fun fromJson(reader: w_2): ValidateGiftCard.ValidateData {
        return reader.run {
            var result: ValidateGiftCard.ValidateData
            // begin object
            c()
            var giftCardNumber: String? = null
            var securityCode: String? = null
            // A set bit means that parameter was absent and takes its default; bit 0 is
            // giftCardNumber, bit 1 is securityCode.
            var mask0 = -1
            while (h()) {
                when (o0(options)) {
                    -1 -> {
                        // skip unknown name and its value
                        q0()
                        r0()
                    }
                    0 -> {
                        giftCardNumber = nullableStringAdapter.fromJson(reader)
                        // Clears bit 0, so -1 becomes -2; a duplicate key overwrites the value and
                        // leaves the mask as it is.
                        mask0 = mask0 and 1.inv()
                        continue
                    }
                    1 -> {
                        securityCode = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                        continue
                    }
                }
            }
            // end object
            reader.e()
            // -4 means both bits were cleared, so every field was read and the direct constructor
            // is enough.
            if (mask0 == -4) {
                result = ValidateGiftCard.ValidateData(
                    giftCardNumber = giftCardNumber,
                    securityCode = securityCode,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val constructor = this@ValidateGiftCard_ValidateDataJsonAdapter.constructorRef ?:
                (ValidateGiftCard.ValidateData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, f_2.c).also { this@ValidateGiftCard_ValidateDataJsonAdapter.constructorRef = it })
                // The mask tells the constructor which parameters to default; the trailing null
                // fills the marker slot.
                result = constructor.newInstance(
                    giftCardNumber,
                    securityCode,
                    mask0,
                    null
                )
            }
            return result
        }
    }

    override fun toJson(writer: D_2, value_: ValidateGiftCard.ValidateData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        return writer.run {
            // begin object
            c()
            k("giftCardNumber")
            nullableStringAdapter.toJson(writer, value_.giftCardNumber)

            k("securityCode")
            nullableStringAdapter.toJson(writer, value_.securityCode)

            // end object
            f()
        }
    }

    /**
     * 51 is the length of the text.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(51, "GeneratedJsonAdapter(ValidateGiftCard.ValidateData)")
}
