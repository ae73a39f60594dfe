/*
 * Reads and writes ApiConsentStatusResponse as a JSON object with optional consentMetadata and
 * templates members. Each member is delegated to its own nullable adapter obtained from Moshi. A
 * missing key and a JSON null therefore both leave the field null, and neither raises an error.
 * toJson visits both keys in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiConsentStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConsentStatusResponse>() {

    /**
     * The position of each name is the index that selectName returns to the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consentMetadata", "templates")
    private val nullableConsentMetadataAdapter: JsonAdapter<ConsentMetadata?> =
        moshi.adapter(ConsentMetadata::class.java, kotlin.collections.emptySet(), "consentMetadata")
    /**
     * The type is built at runtime as List<TemplateStatus> because a plain Class object cannot
     * carry the element type.
     */
    private val nullableListOfTemplateStatusAdapter: JsonAdapter<List<TemplateStatus>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TemplateStatus::class.java),
            kotlin.collections.emptySet(),
            "templates",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiConsentStatusResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiConsentStatusResponse {
        reader.beginObject()
        var consentMetadata: ConsentMetadata? = null
        var templates: List<TemplateStatus>? = null
        // No required-field check follows the loop, so an empty object {} yields both fields as
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consentMetadata = nullableConsentMetadataAdapter.fromJson(reader)
                1 -> templates = nullableListOfTemplateStatusAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both its name and its value skipped to keep the reader
                    // aligned.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiConsentStatusResponse(
            consentMetadata = consentMetadata,
            templates = templates,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiConsentStatusResponse?) {
        // Only a non-null response can be written unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentMetadata"); nullableConsentMetadataAdapter.toJson(writer, value_.consentMetadata)
        writer.name("templates"); nullableListOfTemplateStatusAdapter.toJson(writer, value_.templates)
        writer.endObject()
    }
}
