package core.mobile.cart.model.apirequest.postdata

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * JSON adapter for CaptureIntentRequest, reading and writing its fields by name.
 */
internal class CaptureIntentRequestJsonAdapter(
    moshi: K_2
) : p_2<CaptureIntentRequest>() {
    private val options: u_2 = u_2.a(
        "data",
    )

    private val requestDataAdapter: p_2<CaptureIntentRequest.RequestData> =
        StringBuilderAppender.adapter(moshi, CaptureIntentRequest.RequestData::class.java,
            "data", "adapter(...)")

    /**
     * data has no default, so no mask or reflective constructor is needed; a missing or null data
     * fails the read.
     */
    override fun fromJson(reader: w_2): CaptureIntentRequest = reader.run {
        var result: CaptureIntentRequest
        // begin object
        c()
        var requestData: CaptureIntentRequest.RequestData? = null
        while (h()) {
            when (o0(options)) {
                -1 -> {
                    // skip unknown name and its value
                    q0()
                    r0()
                }
                0 -> {
                    // An explicit null fails here; an absent key is caught when the result is
                    // built below.
                    requestData = requestDataAdapter.fromJson(reader) ?: throw f_2.m("data_", "data", reader)
                }
            }
        }
        // end object
        e()
        result = CaptureIntentRequest(
            requestData ?: throw f_2.g("data_", "data", reader)
           )
        result
    }

    override fun toJson(writer: D_2, value_: CaptureIntentRequest?) {
        return writer.run {
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            c()
            k("data")
            // The property is data while the local was requestData; both map to the "data" key.
            requestDataAdapter.toJson(this, value_.data)
            // end object
            f()
        }
    }

    /**
     * 42 is the length of the text.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(CaptureIntentRequest)")
}
