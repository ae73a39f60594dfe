/*
 * Converts a CatalystConsentTemplate to and from a JSON object with a single "templates" key. The
 * list itself goes through a list-of-Template adapter obtained from Moshi at construction, so
 * Template's own mapping decides the element format. When reading, templates stays null if the key
 * is absent or holds a JSON null. When writing, the key is always emitted, even when the list is
 * null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalystConsentTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalystConsentTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("templates")

    private val nullableListOfTemplateAdapter: JsonAdapter<List<Template>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Template::class.java),
            emptySet(),
            "templates"
        )

    override fun toJson(
        writer: JsonWriter,
        value: CatalystConsentTemplate?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("templates")
        nullableListOfTemplateAdapter.toJson(writer, value.templates)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CatalystConsentTemplate {
        var templates: List<Template>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "templates" and -1 for any other key. An unknown key is
            // skipped together with its value, so extra fields never fail the parse.
            when (reader.selectName(options)) {
                0 -> {
                    templates = nullableListOfTemplateAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalystConsentTemplate(templates = templates)
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalystConsentTemplate)"
}
