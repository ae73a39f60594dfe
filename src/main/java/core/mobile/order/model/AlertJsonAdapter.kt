/*
 * Converts Alert to and from a JSON object keyed message and type, with one String adapter serving
 * both fields. fromJson loops over the keys, skipping unknown ones, and builds the Alert once the
 * object closes; toJson writes both keys in fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {
	/**
	 * Positions here are the selectName results handled below: 0 is message, 1 is type.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("message", "type")
	private val nullableStringAdapter: JsonAdapter<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "message", "adapter(...)")

	override fun toString(): String = StringBuilderAppender.buildString(27, "GeneratedJsonAdapter(Alert)")

	override fun fromJson(reader: JsonReader): Alert {
		reader.beginObject()

		var message: String? = null
		var type: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> message = nullableStringAdapter.fromJson(reader)
				1 -> type = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Either field is null when its key is missing from the input.
		return Alert(message = message, type = type)
	}

	override fun toJson(writer: JsonWriter, value_: Alert?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
