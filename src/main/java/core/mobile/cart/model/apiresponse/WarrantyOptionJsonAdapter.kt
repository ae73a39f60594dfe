/*
 * Converts WarrantyOption to and from a JSON object with the keys extendedWarrantyLink and
 * fieldOptions. It uses a String adapter and a List<FieldOption> adapter that it takes from the
 * Moshi instance when it is built. fromJson gathers values in local variables while it walks the
 * object and builds the result after the object closes; toJson writes both keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WarrantyOptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<WarrantyOption>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * any reordering must be matched there.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("extendedWarrantyLink", "fieldOptions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "extendedWarrantyLink")

    private val nullableListOfFieldOptionAdapter: JsonAdapter<List<FieldOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    FieldOption::class.java), emptySet(), "fieldOptions")


    override fun fromJson(reader: JsonReader): WarrantyOption {
        var extendedWarrantyLink: String? = null
        var fieldOptions: List<FieldOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and both its name and value are skipped; a key seen twice
            // keeps its last value, and a missing key leaves null.
            when (reader.selectName(options)) {
                0 -> extendedWarrantyLink = nullableStringAdapter.fromJson(reader)
                1 -> fieldOptions = nullableListOfFieldOptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WarrantyOption(
                extendedWarrantyLink = extendedWarrantyLink,
                fieldOptions = fieldOptions
        )
    }

    /**
     * A null WarrantyOption is rejected here; wrapping the adapter with nullSafe() is how a null
     * gets written instead.
     */
    override fun toJson(writer: JsonWriter, value_: WarrantyOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extendedWarrantyLink")
        nullableStringAdapter.toJson(writer, value_.extendedWarrantyLink)
        writer.name("fieldOptions")
        nullableListOfFieldOptionAdapter.toJson(writer, value_.fieldOptions)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact output length: 21 characters of prefix, plus 14 for the type
     * name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WarrantyOption").append(')') }
}
