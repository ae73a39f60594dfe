package core.mobile.cart.model.apiresponse.payment

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

class ApiUserJsonAdapter(
    moshi: M_2
) : r_2<ApiUser>() {
    /**
     * Order matters. fromJson maps each name by its position here, so userId is 0 and userType is
     * 5. Reordering or inserting a name means renumbering the branches.
     */
    private val options: w_2 = w_2.a("userId", "userName", "email", "document", "primaryPhone",
            "userType")

    /**
     * Shared by both userId and userType.
     */
    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java,
            "userId", "adapter(...)")

    private val nullableApiUserNameAdapter: r_2<ApiUser.ApiUserName?> =
            j.s(moshi, ApiUser.ApiUserName::class.java, "userName", "adapter(...)")

    private val nullableApiEmailAdapter: r_2<ApiUser.ApiEmail?> =
            j.s(moshi, ApiUser.ApiEmail::class.java, "email", "adapter(...)")

    private val nullableApiDocumentAdapter: r_2<ApiUser.ApiDocument?> =
            j.s(moshi, ApiUser.ApiDocument::class.java, "document", "adapter(...)")

    private val nullableApiPrimaryPhoneAdapter: r_2<ApiUser.ApiPrimaryPhone?> =
            j.s(moshi, ApiUser.ApiPrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiUser").append(')')
    }

    override fun fromJson(reader: y_2): ApiUser {
        // Each field starts null, so a key absent from the JSON leaves it null. A key seen twice
        // keeps its last value.
        var userId: String? = null
        var userName: ApiUser.ApiUserName? = null
        var email: ApiUser.ApiEmail? = null
        var document: ApiUser.ApiDocument? = null
        var primaryPhone: ApiUser.ApiPrimaryPhone? = null
        var userType: String? = null

        reader.c()
        while (reader.g()) {
            when (reader.m0(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> userName = nullableApiUserNameAdapter.fromJson(reader)
                2 -> email = nullableApiEmailAdapter.fromJson(reader)
                3 -> document = nullableApiDocumentAdapter.fromJson(reader)
                4 -> primaryPhone = nullableApiPrimaryPhoneAdapter.fromJson(reader)
                5 -> userType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.e()
        return ApiUser(
            userId = userId,
            userName = userName,
            email = email,
            document = document,
            primaryPhone = primaryPhone,
            userType = userType
        )
    }

    override fun toJson(writer: F_2, value: ApiUser?) {
        // A null ApiUser is refused rather than written. Callers holding a nullable value need the
        // wrapping the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, whatever their values, in the same order as
        // options.
        writer.c()
        writer.j("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.j("userName")
        nullableApiUserNameAdapter.toJson(writer, value.userName)
        writer.j("email")
        nullableApiEmailAdapter.toJson(writer, value.email)
        writer.j("document")
        nullableApiDocumentAdapter.toJson(writer, value.document)
        writer.j("primaryPhone")
        nullableApiPrimaryPhoneAdapter.toJson(writer, value.primaryPhone)
        writer.j("userType")
        nullableStringAdapter.toJson(writer, value.userType)
        writer.f()
    }
}
