package core.mobile.cart.model.apiresponse.payment

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

class ApiUser_ApiDocumentJsonAdapter(
    moshi: M_2
) : r_2<ApiUser.ApiDocument>() {
    /**
     * Positions here are the branch numbers in fromJson, from category at 0 through type at 4.
     */
    private val options: w_2 = w_2.a("category",
            "country", "id", "isVerified", "type")

    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java,
            "category", "adapter(...)")

    /**
     * javaObjectType gives the boxed Boolean, so isVerified can hold null, which the primitive
     * type could not.
     */
    private val nullableBooleanAdapter: r_2<Boolean?> =
            j.s(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiUser.ApiDocument").append(')')
    }

    override fun fromJson(reader: y_2): ApiUser.ApiDocument {
        // Keys absent from the JSON leave their field null. A key seen twice keeps its last value.
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = null
        var type: String? = null

        reader.c()
        while (reader.g()) {
            when (reader.m0(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.e()
        return ApiUser.ApiDocument(
            category = category,
            country = country,
            id = id,
            isVerified = isVerified,
            type = type
        )
    }

    override fun toJson(writer: F_2, value: ApiUser.ApiDocument?) {
        // A null document is refused rather than written. Its strings and its flag may still be
        // null one by one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.j("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.j("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.j("isVerified")
        nullableBooleanAdapter.toJson(writer, value.isVerified)
        writer.j("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.f()
    }
}
