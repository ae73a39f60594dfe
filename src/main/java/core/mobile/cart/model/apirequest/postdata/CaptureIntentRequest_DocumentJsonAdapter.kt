package core.mobile.cart.model.apirequest.postdata

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * JSON adapter for CaptureIntentRequest.Document, reading and writing its fields by name.
 */
@Suppress("FunctionName")
internal class CaptureIntentRequest_DocumentJsonAdapter(
    moshi: K_2
) : p_2<CaptureIntentRequest.Document>() {
    /**
     * Indices 0 to 4 follow this order and select the branches below.
     */
    private val options: u_2 = u_2.a(
        "category",
        "country",
        "id",
        "isVerified",
        "type",
    )

    private val stringAdapter: p_2<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "category", "adapter(...)")

    private val booleanAdapter: p_2<Boolean> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaPrimitiveType, "isVerified", "adapter(...)")

    /**
     * All five fields are required: any missing key or JSON null fails the read, while unknown
     * keys are ignored.
     */
    override fun fromJson(reader: w_2): CaptureIntentRequest.Document = reader.run {
        var result: CaptureIntentRequest.Document
        // begin object
        c()
        // A local still null after the loop means its key never appeared.
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = null
        var type: String? = null
        while (h()) {
            when (o0(options)) {
                -1 -> {
                    // skip unknown name and its value
                    q0()
                    r0()
                }
                0 -> {
                    // A JSON null fails here for each field; with duplicate keys the last value
                    // wins.
                    category = stringAdapter.fromJson(reader) ?: throw f_2.m("category", "category", reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw f_2.m("country", "country", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw f_2.m("id", "id", reader)
                }
                3 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw f_2.m("isVerified", "isVerified", reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw f_2.m("type", "type", reader)
                }
            }
        }
        // end object
        e()
        // Missing keys are checked in this order, so the first absent one is the one reported.
        result = CaptureIntentRequest.Document(
            category = category ?: throw f_2.g("category", "category", reader),
            country = country ?: throw f_2.g("country", "country", reader),
            id = id ?: throw f_2.g("id", "id", reader),
            isVerified = isVerified ?: throw f_2.g("isVerified", "isVerified", reader),
            type = type ?: throw f_2.g("type", "type", reader)
           )
        result
    }

    override fun toJson(writer: D_2, value_: CaptureIntentRequest.Document?) {
        return writer.run {
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            c()
            // Every key is always written, in the same order as the read options.
            k("category")
            stringAdapter.toJson(this, value_.category)
            k("country")
            stringAdapter.toJson(this, value_.country)
            k("id")
            stringAdapter.toJson(this, value_.id)
            k("isVerified")
            booleanAdapter.toJson(this, value_.isVerified)
            k("type")
            stringAdapter.toJson(this, value_.type)
            // end object
            f()
        }
    }

    /**
     * 51 is the length of the text.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(51, "GeneratedJsonAdapter(CaptureIntentRequest.Document)")
}
