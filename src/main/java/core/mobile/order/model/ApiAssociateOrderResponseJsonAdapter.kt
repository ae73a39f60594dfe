package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class ApiAssociateOrderResponseJsonAdapter(moshi: K_2) :
		p_2<ApiAssociateOrderResponse>() {
	/**
	 * Index 0 is orderId and 1 is userId, matching the branches in fromJson.
	 */
	private val options: u_2 = u_2.a("orderId", "userId")
	private val nullableStringAdapter: p_2<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "orderId", "adapter(...)")

	/**
	 * 47 is the string's length: 21 for the prefix, 25 for the class name and 1 for the
	 * parenthesis.
	 */
	override fun toString(): String =
			StringBuilderAppender.buildString(47, "GeneratedJsonAdapter(ApiAssociateOrderResponse)")

	override fun fromJson(reader: w_2): ApiAssociateOrderResponse {
		reader.c()

		var orderId: String? = null
		var userId: String? = null
		while (reader.h()) {
			when (reader.o0(options)) {
				-1 -> {
					reader.q0()
					reader.r0()
				}
				0 -> orderId = nullableStringAdapter.fromJson(reader)
				1 -> userId = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.e()
		return ApiAssociateOrderResponse(orderId = orderId, userId = userId)
	}

	override fun toJson(writer: D_2, value_: ApiAssociateOrderResponse?) {
		// A null value throws instead of being written, so nullable values need the wrapping the
		// message names.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.c()
		writer.k("orderId")
		nullableStringAdapter.toJson(writer, value_.orderId)
		writer.k("userId")
		nullableStringAdapter.toJson(writer, value_.userId)
		writer.f()
	}
}
