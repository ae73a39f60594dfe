/*
 * Converts Action to and from a JSON object keyed extraData, name and type. fromJson matches each
 * key against a prebuilt options table, hands its value to the nested ExtraData adapter or the
 * String adapter shared by name and type, then builds the Action; toJson writes all three keys in
 * fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
	/**
	 * Index order must match the when branches in fromJson: 0 is extraData, 1 is name, 2 is type.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("extraData", "name", "type")
	private val nullableExtraDataAdapter: JsonAdapter<ExtraData?> =
			StringBuilderAppender.adapter(moshi, ExtraData::class.java, "extraData", "adapter(...)")
	private val nullableStringAdapter: JsonAdapter<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "name", "adapter(...)")

	override fun toString(): String = StringBuilderAppender.buildString(28, "GeneratedJsonAdapter(Action)")

	override fun fromJson(reader: JsonReader): Action {
		reader.beginObject()

		var extraData: ExtraData? = null
		var name: String? = null
		var type: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// selectName returned -1 for an unknown key, so its name and its whole value
					// are skipped.
					reader.skipName()
					reader.skipValue()
				}
				0 -> extraData = nullableExtraDataAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				2 -> type = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Absent keys stay null, and a repeated key keeps its last value.
		return Action(extraData = extraData, name = name, type = type)
	}

	override fun toJson(writer: JsonWriter, value_: Action?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("extraData")
		nullableExtraDataAdapter.toJson(writer, value_.extraData)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
