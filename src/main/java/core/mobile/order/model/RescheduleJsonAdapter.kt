package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @generated
 */
class RescheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reschedule>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isRescheduled",
        "rescheduleDate",
        "rescheduleLimit"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRescheduled"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rescheduleDate"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reschedule)"

    override fun fromJson(reader: JsonReader): Reschedule {
        reader.beginObject()

        var isRescheduled: Boolean? = null
        var rescheduleDate: String? = null
        var rescheduleLimit: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isRescheduled = this.nullableBooleanAdapter.fromJson(reader)
                1 -> rescheduleDate = this.nullableStringAdapter.fromJson(reader)
                2 -> rescheduleLimit = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Reschedule(
            isRescheduled,
            rescheduleDate,
            rescheduleLimit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reschedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("isRescheduled")
        this.nullableBooleanAdapter.toJson(writer, value_.isRescheduled)

        writer.name("rescheduleDate")
        this.nullableStringAdapter.toJson(writer, value_.rescheduleDate)

        writer.name("rescheduleLimit")
        this.nullableStringAdapter.toJson(writer, value_.rescheduleLimit)

        writer.endObject()
    }
}
