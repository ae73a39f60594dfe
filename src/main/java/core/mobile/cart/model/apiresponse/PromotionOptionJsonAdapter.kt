/*
 * Converts PromotionOption objects to and from JSON objects with four fixed keys. fromJson walks
 * the object key by key, hands each known key to a nested adapter obtained from the Moshi instance
 * given to the constructor, and builds the result once the object ends. toJson writes the same
 * four names in a fixed order. The nested adapters are created once per adapter and shared by both
 * directions.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class PromotionOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionOption>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so
     * reordering or adding a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promotionId",
        "promotionDescription",
        "adjustmentCondition",
        "isMultiLine"
    )

    /**
     * One string adapter serves both promotionId and promotionDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "promotionId", "adapter(...)")

    private val nullablePromotionAdjustmentAdapter: JsonAdapter<PromotionAdjustment?> = StringBuilderAppender.adapter(moshi, PromotionAdjustment::class.java, "adjustmentCondition", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isMultiLine", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(37, "GeneratedJsonAdapter(PromotionOption)")

    /**
     * Each field starts as null and stays null if its key is missing, and a repeated key keeps the
     * later value; for {"promotionId":"P1","extra":true} the result is PromotionOption("P1", null,
     * null, null).
     */
    override fun fromJson(reader: JsonReader): PromotionOption {
        reader.beginObject()
        var promotionId: String? = null
        var promotionDescription: String? = null
        var adjustmentCondition: PromotionAdjustment? = null
        var isMultiLine: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name gives -1, and both the name and its whole value must be
                    // skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> promotionId = nullableStringAdapter.fromJson(reader)
                1 -> promotionDescription = nullableStringAdapter.fromJson(reader)
                2 -> adjustmentCondition = nullablePromotionAdjustmentAdapter.fromJson(reader)
                3 -> isMultiLine = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PromotionOption(
            promotionId,
            promotionDescription,
            adjustmentCondition,
            isMultiLine
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionOption?) {
        if (value_ == null) {
            // A null value throws, so callers that may pass null need the nullSafe() wrapper named
            // in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotionId")
        nullableStringAdapter.toJson(writer, value_.promotionId)
        writer.name("promotionDescription")
        nullableStringAdapter.toJson(writer, value_.promotionDescription)
        writer.name("adjustmentCondition")
        nullablePromotionAdjustmentAdapter.toJson(writer, value_.adjustmentCondition)
        writer.name("isMultiLine")
        nullableBooleanAdapter.toJson(writer, value_.isMultiLine)
        writer.endObject()
    }
}
