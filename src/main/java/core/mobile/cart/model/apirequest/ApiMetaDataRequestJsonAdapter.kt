/*
 * Reads and writes ApiMetaDataRequest, whose only JSON member is "metadata". fromJson skips any
 * other names and uses bit 0 of mask0 to remember whether "metadata" appeared. If it did, fromJson
 * uses the plain constructor; otherwise it uses the cached synthetic default-argument constructor,
 * which applies the null default.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiMetaDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMetaDataRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("metadata")
    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(".plus("ApiMetaDataRequest").plus(")")

    override fun fromJson(reader: JsonReader): ApiMetaDataRequest {
        var mask0 = -1
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Clearing bit 0 turns mask0 from -1 into -2, even when the value is JSON null.
                0 -> { metaData = this.nullableMetaDataAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
            }
        }
        reader.endObject()
        // 1.inv() and -1 is -2, so this branch runs only when "metadata" was read. An empty object
        // {} leaves mask0 at -1 and takes the reflective path.
        return if (mask0 == (1.inv() and ((2 shl 31) - 1))) ApiMetaDataRequest(metaData) else {
            val localConstructor : Constructor<ApiMetaDataRequest> = this.constructorRef ?: ApiMetaDataRequest::class.java.getDeclaredConstructor(MetaData::class.java,Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(metaData,mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiMetaDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        this.nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ApiMetaDataRequest>? = null
}
