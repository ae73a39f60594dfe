/*
 * Converts ApiUser.ApiPrimaryPhone to and from a JSON object with five nullable keys:
 * availability, countryCode, isVerified, number and type. fromJson makes a single pass, sending
 * each recognised key to one of two adapters taken from Moshi and skipping the rest. toJson emits
 * the same five names in the same order. Four of the properties share one String adapter, and only
 * isVerified uses the Boolean adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUser_ApiPrimaryPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUser.ApiPrimaryPhone>() {
    /**
     * The positions 0 to 4 in this list are the numbers the when in fromJson switches on, so
     * adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "availability",
            "countryCode",
            "isVerified",
            "number",
            "type",
        )

    /**
     * This single adapter reads and writes availability, countryCode, number and type, although
     * the lookup names only availability.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "availability",
        )

    /**
     * Looked up as the boxed type, so that a JSON null for isVerified gives a null property rather
     * than an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVerified",
        )

    /**
     * 45 is 21 for the prefix, plus 23 for ApiUser.ApiPrimaryPhone, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ApiUser.ApiPrimaryPhone")
            append(')')
        }

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): ApiUser.ApiPrimaryPhone {
        var availability: String? = null
        var countryCode: String? = null
        var isVerified: Boolean? = null
        var number: String? = null
        // Every property starts as null, so an empty object {} yields a phone whose five fields
        // are all null.
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A value of the wrong JSON type, such as a number under isVerified, makes the nested
            // adapter throw, and the whole read stops.
            when (reader.selectName(options)) {
                0 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    // skipValue discards a whole nested object or array, so an unexpected
                    // structured value does not throw the loop off.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return ApiUser.ApiPrimaryPhone(
            availability = availability,
            countryCode = countryCode,
            isVerified = isVerified,
            number = number,
            type = type,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: ApiUser.ApiPrimaryPhone?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties reach the writer as nullValue, which drops the name entirely unless the
        // writer has serializeNulls turned on.
        writer.beginObject()
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
