/*
 * Converts SetPaymentIntentMethod.RedirectUrls to and from a JSON object whose keys return and
 * cancel hold the returnUrl and cancelUrl strings. Both values are required, so there is no mask
 * or reflective constructor: the primary constructor is called once both strings are known.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPaymentIntentMethod_RedirectUrlsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentIntentMethod.RedirectUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("return", "cancel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "returnUrl")

    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.RedirectUrls?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("return")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.name("cancel")
        stringAdapter.toJson(writer, value.cancelUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter("); append("SetPaymentIntentMethod.RedirectUrls"); append(')') }
    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.RedirectUrls {
        reader.beginObject()
        var returnUrl: String? = null
        var cancelUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for either key throws at once, naming both the property and the key;
                // a missing key throws at construction below.
                0 -> returnUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnUrl", "return", reader)
                1 -> cancelUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cancelUrl", "cancel", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error reports
        // returnUrl.
        return SetPaymentIntentMethod.RedirectUrls(
            returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "return", reader),
            cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancel", reader)
        )
    }
}
