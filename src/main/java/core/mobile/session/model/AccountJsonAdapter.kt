/*
 * Converts Account to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object once, keeps the last "id" value it meets and skips every other name. toJson
 * always writes "id", and writes null when the id is absent.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for an unknown name, whose
            // name and value are then skipped. For example, {"x":1,"id":"a"} skips x and gives the
            // id "a".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return Account(
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        // A null value throws here. Wrapping the adapter with nullSafe() lets null be written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Account)"
}
