/*
 * Maps CatalystConsentLegalText to and from a JSON object with one optional legalText key. Other
 * keys are skipped, and a missing or null legalText yields null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Адаптер для DTO юридического текста согласия.
 */
class CatalystConsentLegalTextJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalystConsentLegalText>() {
    /**
     * Index 0 of this table selects the branch that reads legalText in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "legalText",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "legalText",
        )

    override fun fromJson(reader: JsonReader): CatalystConsentLegalText {
        reader.beginObject()
        var legalText: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { legalText = nullableStringAdapter.fromJson(reader) }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalystConsentLegalText(
            legalText = legalText,
        )
    }

    /**
     * A null DTO throws NullPointerException; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CatalystConsentLegalText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalText")
        nullableStringAdapter.toJson(writer, value_.legalText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalystConsentLegalText)"
}
