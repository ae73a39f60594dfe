/*
 * Converts TemplateStatus to and from JSON field by field. One Options table maps each JSON key to
 * an index, and a set of per-type nested adapters, shared across properties of the same type,
 * handle each value. fromJson collects values into local variables until the object ends, then
 * builds the data class. toJson writes all sixteen keys in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender


/**
 * The nested adapters are all built once from the given Moshi in the constructor, so one instance
 * can be reused for every read and write.
 */
class TemplateStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemplateStatus>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; for example "purpose" sits at index 5 and lands in branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessShortName",
        "countryCode", "title", "displayText", "isMandatory", "purpose", "templateAtomic",
        "templateId", "templateGroup", "templateName", "templateType", "templateVersion",
        "validityTimeConsent", "templateCategoryType", "templateDependencies", "updateRequire")

    /**
     * This adapter is shared by all nine String properties, even though only the first property
     * name is passed to the helper.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
        String::class.java, "businessShortName", "adapter(...)")

    /**
     * javaObjectType gives the boxed java.lang.Boolean rather than the primitive, so a null can be
     * carried; isMandatory, templateAtomic and updateRequire all use this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(moshi,
        Boolean::class.javaObjectType, "isMandatory", "adapter(...)")

    private val nullablePurposeAdapter: JsonAdapter<Purpose?> = StringBuilderAppender.adapter(moshi,
        Purpose::class.java, "purpose", "adapter(...)")

    /**
     * Boxed Integer for the same reason as the Boolean adapter; it is only used for
     * validityTimeConsent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = StringBuilderAppender.adapter(moshi,
        Int::class.javaObjectType, "validityTimeConsent", "adapter(...)")

    /**
     * Types.newParameterizedType builds the runtime type List<TemplateDependency>, because a plain
     * List class would lose the element type.
     */
    private val nullableListOfTemplateDependencyAdapter: JsonAdapter<List<TemplateDependency>?> =
        StringBuilderAppender.adapter(moshi,
        Types.newParameterizedType(List::class.java, TemplateDependency::class.java),
        "templateDependencies", "adapter(...)")

    /**
     * A null top-level value is rejected outright; callers that need null support must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TemplateStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is emitted under its own key, in the same order as the options list,
        // whether or not its value is null.
        writer.beginObject()
        writer.name("businessShortName")
        nullableStringAdapter.toJson(writer, value_.businessShortName)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)

        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isMandatory)

        writer.name("purpose")
        nullablePurposeAdapter.toJson(writer, value_.purpose)

        writer.name("templateAtomic")
        nullableBooleanAdapter.toJson(writer, value_.templateAtomic)

        writer.name("templateId")
        nullableStringAdapter.toJson(writer, value_.templateId)

        writer.name("templateGroup")
        nullableStringAdapter.toJson(writer, value_.templateGroup)

        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value_.templateName)

        writer.name("templateType")
        nullableStringAdapter.toJson(writer, value_.templateType)

        writer.name("templateVersion")
        nullableStringAdapter.toJson(writer, value_.templateVersion)

        writer.name("validityTimeConsent")
        nullableIntAdapter.toJson(writer, value_.validityTimeConsent)

        writer.name("templateCategoryType")
        nullableStringAdapter.toJson(writer, value_.templateCategoryType)

        writer.name("templateDependencies")
        nullableListOfTemplateDependencyAdapter.toJson(writer, value_.templateDependencies)

        writer.name("updateRequire")
        nullableBooleanAdapter.toJson(writer, value_.updateRequire)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 equals the exact length of the label: 20 characters for
        // GeneratedJsonAdapter, 14 for TemplateStatus, plus the two parentheses.
        return StringBuilder(36).append("GeneratedJsonAdapter(TemplateStatus)").toString()
    }

    /**
     * Every local starts as null, so a key that never appears produces a null property; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TemplateStatus {
        reader.beginObject()

        var businessShortName: String? = null
        var countryCode: String? = null
        var title: String? = null
        var displayText: String? = null
        var isMandatory: Boolean? = null
        var purpose: Purpose? = null
        var templateAtomic: Boolean? = null
        var templateId: String? = null
        var templateGroup: String? = null
        var templateName: String? = null
        var templateType: String? = null
        var templateVersion: String? = null
        var validityTimeConsent: Int? = null
        var templateCategoryType: String? = null
        var templateDependencies: List<TemplateDependency>? = null
        var updateRequire: Boolean? = null
        while (reader.hasNext()) {
            // Each key is matched against the prebuilt options table, and the reader then sits on
            // that key's value for the branch to consume.
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // Each numbered branch reads exactly one value with the adapter matching that
                // property's type, which keeps the reader positioned at the next key.
                0 -> {
                    businessShortName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    isMandatory = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    purpose = nullablePurposeAdapter.fromJson(reader)
                }
                6 -> {
                    templateAtomic = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    templateId = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    templateGroup = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    templateType = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    templateVersion = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    validityTimeConsent = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    templateCategoryType = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    templateDependencies = nullableListOfTemplateDependencyAdapter.fromJson(reader)
                }
                15 -> {
                    updateRequire = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }

        // endObject consumes the closing brace; it must follow the loop, which exits once hasNext
        // finds no further entries.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so reordering the data
        // class properties does not change this mapping.
        return TemplateStatus(
            businessShortName = businessShortName,
            countryCode = countryCode,
            title = title,
            displayText = displayText,
            isMandatory = isMandatory,
            purpose = purpose,
            templateAtomic = templateAtomic,
            templateId = templateId,
            templateGroup = templateGroup,
            templateName = templateName,
            templateType = templateType,
            templateVersion = templateVersion,
            validityTimeConsent = validityTimeConsent,
            templateCategoryType = templateCategoryType,
            templateDependencies = templateDependencies,
            updateRequire = updateRequire
        )
    }
}
