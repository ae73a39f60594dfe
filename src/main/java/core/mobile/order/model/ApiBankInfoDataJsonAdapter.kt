/*
 * Moshi adapter converting ApiBankInfoData to and from a JSON object with banks and accountType
 * keys. Both list adapters are built once in the constructor from parameterized List types and
 * reused on every call. The banks adapter in turn resolves ApiBankName elements through Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBankInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBankInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banks", "accountType")
    private val nullableListOfApiBankNameAdapter: JsonAdapter<List<ApiBankName>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiBankName::class.java),
            emptySet(), "banks")
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
            emptySet(), "accountType")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiBankInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBankInfoData {
        var banks: List<ApiBankName>? = null
        var accountType: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the Options order: 0 is banks, 1 is accountType, and -1 is an
            // unrecognised name, which is skipped with its value. Keys may arrive in any order. A
            // repeated key overwrites the earlier value, and absent keys stay null.
            when (reader.selectName(options)) {
                0 -> banks = nullableListOfApiBankNameAdapter.fromJson(reader)
                1 -> accountType = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBankInfoData(
            banks = banks,
            accountType = accountType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBankInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the fixed order banks then accountType.
        writer.beginObject()
        writer.name("banks")
        nullableListOfApiBankNameAdapter.toJson(writer, value_.banks)
        writer.name("accountType")
        nullableListOfNullableStringAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }


}
