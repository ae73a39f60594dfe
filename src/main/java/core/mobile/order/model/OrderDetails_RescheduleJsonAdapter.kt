/*
 * Reads and writes OrderDetails.Reschedule as a JSON object with three optional keys, through
 * Moshi's JsonReader and JsonWriter. Every property is nullable, so fromJson never throws for a
 * missing or null key. Any key that is absent stays null in the built Reschedule. toJson emits the
 * keys in the same order as the options table.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class OrderDetails_RescheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetails.Reschedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isRescheduled",
        "rescheduleDate", "rescheduleLimit")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType,
        "isRescheduled", "adapter(...)")

    /**
     * One nullable String adapter is shared by both rescheduleDate and rescheduleLimit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java,
        "rescheduleDate", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(45, "GeneratedJsonAdapter(OrderDetails.Reschedule)")

    override fun fromJson(reader: JsonReader): OrderDetails.Reschedule {
        reader.beginObject()

        var isRescheduled: Boolean? = null
        var rescheduleDate: String? = null
        var rescheduleLimit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value: for example, two isRescheduled
                // entries, true and then false, leave false.
                0 -> isRescheduled = nullableBooleanAdapter.fromJson(reader)
                1 -> rescheduleDate = nullableStringAdapter.fromJson(reader)
                2 -> rescheduleLimit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderDetails.Reschedule(
            isRescheduled = isRescheduled,
            rescheduleDate = rescheduleDate,
            rescheduleLimit = rescheduleLimit
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails.Reschedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRescheduled")
        nullableBooleanAdapter.toJson(writer, value_.isRescheduled)
        writer.name("rescheduleDate")
        nullableStringAdapter.toJson(writer, value_.rescheduleDate)
        writer.name("rescheduleLimit")
        nullableStringAdapter.toJson(writer, value_.rescheduleLimit)
        writer.endObject()
    }
}
