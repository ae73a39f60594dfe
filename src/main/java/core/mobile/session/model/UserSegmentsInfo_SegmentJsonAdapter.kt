/*
 * Converts a Segment to and from a JSON object whose five keys are all optional. The three string
 * fields share one nullable string adapter. The customInfo array goes to Moshi's list adapter,
 * which reads each element with the CustomInfo adapter. The audit object is handed to the Audit
 * adapter. A Segment may lack any key, but a customInfo entry or audit object that is present must
 * carry its own required keys, or the nested adapter throws out of this fromJson.
 */
package core.mobile.session.model

import core.mobile.session.model.UserSegmentsInfo.Audit
import core.mobile.session.model.UserSegmentsInfo.CustomInfo
import core.mobile.session.model.UserSegmentsInfo.Segment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class UserSegmentsInfo_SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<Segment>() {
    /**
     * Indexes 0 to 4 correspond to id, name, description, customInfo and audit in the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "customInfo", "audit")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The parameterized type List<CustomInfo> makes Moshi supply a list adapter for that element
     * type rather than for a raw List.
     */
    private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomInfo::class.java), emptySet(), "customInfo")
    /**
     * A JSON null audit becomes null here; a JSON object is parsed by the Audit adapter.
     */
    private val nullableAuditAdapter: JsonAdapter<Audit?> = moshi.adapter(Audit::class.java, emptySet(), "audit")

    override fun fromJson(reader: JsonReader): Segment {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var customInfo: List<CustomInfo>? = null
        var audit: Audit? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list, which differs from a missing or null key,
                // both of which leave customInfo null.
                3 -> customInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
                4 -> audit = nullableAuditAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped, so extra fields in the payload do not break
                    // reading.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Segment(
            id = id,
            name = name,
            description = description,
            customInfo = customInfo,
            audit = audit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Segment?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id").also { nullableStringAdapter.toJson(writer, value_.id) }
        writer.name("name").also { nullableStringAdapter.toJson(writer, value_.name) }
        writer.name("description").also { nullableStringAdapter.toJson(writer, value_.description) }
        // A null customInfo is dropped or written as null depending on the writer's serializeNulls
        // setting; otherwise the CustomInfo adapter writes each element in list order.
        writer.name("customInfo").also { nullableListOfCustomInfoAdapter.toJson(writer, value_.customInfo) }
        writer.name("audit").also { nullableAuditAdapter.toJson(writer, value_.audit) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo.Segment)".length.let { size ->
        StringBuilder(size).apply {
            append("GeneratedJsonAdapter(UserSegmentsInfo.Segment)")
        }.toString()
    }
}
