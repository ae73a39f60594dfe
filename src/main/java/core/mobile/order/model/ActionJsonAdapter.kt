package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class ActionJsonAdapter(moshi: K_2) : p_2<Action>() {
	/**
	 * Each name's position in this list is the index matched in fromJson, so reordering names
	 * means reordering the branches.
	 */
	private val options: u_2 = u_2.a("extraData", "name", "type")
	private val nullableExtraDataAdapter: p_2<ExtraData?> =
			StringBuilderAppender.adapter(moshi, ExtraData::class.java, "extraData", "adapter(...)")
	private val nullableStringAdapter: p_2<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "name", "adapter(...)")

	/**
	 * 28 is the string's length: 21 for the prefix, 6 for Action and 1 for the closing
	 * parenthesis.
	 */
	override fun toString(): String = StringBuilderAppender.buildString(28, "GeneratedJsonAdapter(Action)")

	override fun fromJson(reader: w_2): Action {
		reader.c()

		var extraData: ExtraData? = null
		var name: String? = null
		var type: String? = null
		// A repeated key overwrites the earlier value, and absent keys stay null.
		while (reader.h()) {
			when (reader.o0(options)) {
				-1 -> {
					reader.q0()
					reader.r0()
				}
				0 -> extraData = nullableExtraDataAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				2 -> type = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.e()
		return Action(extraData = extraData, name = name, type = type)
	}

	override fun toJson(writer: D_2, value_: Action?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.c()
		writer.k("extraData")
		nullableExtraDataAdapter.toJson(writer, value_.extraData)
		writer.k("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.k("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.f()
	}
}
