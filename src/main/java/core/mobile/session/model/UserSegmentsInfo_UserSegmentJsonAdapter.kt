/*
 * Maps the top-level UserSegment object, which needs a userId string, a document object and a
 * segments array. Each key is read in any order into a nullable local. A JSON null value throws
 * straight away, and any key never seen throws a missing-property error once the object closes.
 * The document and each segment are parsed by their own adapters, whose fields are all optional.
 */
package core.mobile.session.model

import core.mobile.session.model.UserSegmentsInfo.Document
import core.mobile.session.model.UserSegmentsInfo.Segment
import core.mobile.session.model.UserSegmentsInfo.UserSegment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class UserSegmentsInfo_UserSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegment>() {
    /**
     * Indexes 0, 1 and 2 map to userId, document and segments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "document", "segments")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Because every Document field is optional, an empty object {} is accepted as the document.
     */
    private val documentAdapter: JsonAdapter<Document> = moshi.adapter(Document::class.java, emptySet(), "document")
    /**
     * The parameterized List<Segment> type has Moshi build a list adapter that reads each element
     * with the Segment adapter.
     */
    private val listOfSegmentAdapter: JsonAdapter<List<Segment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Segment::class.java), emptySet(), "segments")

    override fun fromJson(reader: JsonReader): UserSegment {
        var userId: String? = null
        var document: Document? = null
        var segments: List<Segment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
                1 -> document = documentAdapter.fromJson(reader) ?: throw unexpectedNull("document", "document", reader)
                // A JSON null array throws here, while an empty array [] is accepted as an empty
                // list.
                2 -> segments = listOfSegmentAdapter.fromJson(reader) ?: throw unexpectedNull("segments", "segments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run top to bottom, so when both userId and segments are missing, the error
        // names userId.
        return UserSegment(
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            document = document ?: throw missingProperty("document", "document", reader),
            segments = segments ?: throw missingProperty("segments", "segments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSegment?) {
        // A null UserSegment cannot be written directly; wrap this adapter with nullSafe() for
        // that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("userId").also { stringAdapter.toJson(writer, value_.userId) }
        writer.name("document").also { documentAdapter.toJson(writer, value_.document) }
        // Output order is always userId, document, segments, whatever order the input had.
        writer.name("segments").also { listOfSegmentAdapter.toJson(writer, value_.segments) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo.UserSegment)".length.let { size ->
        StringBuilder(size).apply {
            append("GeneratedJsonAdapter(UserSegmentsInfo.UserSegment)")
        }.toString()
    }
}
