package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class AlertJsonAdapter(moshi: K_2) : p_2<Alert>() {
	/**
	 * The order here fixes indices 0 and 1 matched in fromJson.
	 */
	private val options: u_2 = u_2.a("message", "type")
	private val nullableStringAdapter: p_2<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "message", "adapter(...)")

	/**
	 * 27 is the string's length: 21 for the prefix, 5 for Alert and 1 for the parenthesis.
	 */
	override fun toString(): String = StringBuilderAppender.buildString(27, "GeneratedJsonAdapter(Alert)")

	override fun fromJson(reader: w_2): Alert {
		reader.c()

		var message: String? = null
		var type: String? = null
		// Unmatched names take the -1 branch, and a repeated key keeps its last value.
		while (reader.h()) {
			when (reader.o0(options)) {
				-1 -> {
					reader.q0()
					reader.r0()
				}
				0 -> message = nullableStringAdapter.fromJson(reader)
				1 -> type = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.e()
		return Alert(message = message, type = type)
	}

	override fun toJson(writer: D_2, value_: Alert?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.c()
		writer.k("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.k("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.f()
	}
}
